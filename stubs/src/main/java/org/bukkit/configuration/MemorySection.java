// Stand-in for the Bukkit API's org.bukkit.configuration.MemorySection: a section kept in memory. A path names a
// value through the sections on its way ("a.b.c"); the empty path is the section itself.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
    private final Map<String, Object> map = new LinkedHashMap<String, Object>();
    private final MemoryConfiguration root;
    private final String fullPath;

    /** The root section of a configuration. */
    MemorySection() {
        root = (MemoryConfiguration) this;
        fullPath = "";
    }

    private MemorySection(MemorySection parent, String key) {
        root = parent.root;
        fullPath = parent.fullPath.isEmpty() ? key : parent.fullPath + "." + key;
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<String>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            keys.add(entry.getKey());
            if (deep && entry.getValue() instanceof MemorySection) {
                for (String key : ((MemorySection) entry.getValue()).getKeys(true)) {
                    keys.add(entry.getKey() + "." + key);
                }
            }
        }
        return keys;
    }

    /** The value here, else the defaults' value under the same full path. */
    @Override
    public Object get(String path) {
        Object value = getHere(path);
        if (value == null && root.defaults != null) {
            value = root.defaults.get(fullPath.isEmpty() || path.isEmpty() ? fullPath + path : fullPath + "." + path);
        }
        return value;
    }

    private Object getHere(String path) {
        if (path.isEmpty()) {
            return this;
        }
        int dot = path.indexOf('.');
        Object value = map.get(dot < 0 ? path : path.substring(0, dot));
        if (dot < 0) {
            return value;
        }
        return value instanceof MemorySection ? ((MemorySection) value).getHere(path.substring(dot + 1)) : null;
    }

    /** Sets the value (null removes it); a map becomes a section, sections on the way are made. */
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot >= 0) {
            String key = path.substring(0, dot);
            Object child = map.get(key);
            // A null value here still makes missing sections, replacing a plain value on its way;
            // with a null value Bukkit's set returns unchanged instead.
            if (!(child instanceof MemorySection)) {
                map.put(key, child = new MemorySection(this, key));
            }
            ((MemorySection) child).set(path.substring(dot + 1), value);
        } else if (value == null) {
            map.remove(path);
        } else if (value instanceof Map) {
            MemorySection section = new MemorySection(this, path);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                section.set(String.valueOf(entry.getKey()), entry.getValue());
            }
            map.put(path, section);
        } else {
            map.put(path, value);
        }
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    /** The list's items as text (an empty list if there is none). */
    public List<String> getStringList(String path) {
        List<String> result = new ArrayList<String>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item != null) {
                    // Any non-null item is kept here; Bukkit keeps only strings and primitive
                    // wrappers.
                    result.add(item.toString());
                }
            }
        }
        return result;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        // A section found only in the defaults is returned itself here; Bukkit makes and returns a
        // new section at this path.
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    public boolean contains(String path) { return get(path) != null; }

    /** The values as nested maps. */
    protected Map<String, Object> toMap() {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            result.put(entry.getKey(), value instanceof MemorySection ? ((MemorySection) value).toMap() : value);
        }
        return result;
    }
}
