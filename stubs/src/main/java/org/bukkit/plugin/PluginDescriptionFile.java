// Stand-in for the Bukkit API type org.bukkit.plugin.PluginDescriptionFile: what plugin.yml says (read with SnakeYAML).
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public final class PluginDescriptionFile {
    private String name;
    private String main;
    private String version;
    private String description;
    private List<String> authors = new ArrayList<String>();
    private List<String> depend = new ArrayList<String>();
    private List<String> softDepend = new ArrayList<String>();
    private Map<String, Map<String, Object>> commands = Collections.emptyMap();
    private final Map<String, String> permissionDefaults = new LinkedHashMap<String, String>();

    public PluginDescriptionFile(InputStream stream) {
        Object loaded = new Yaml(new SafeConstructor(new LoaderOptions()))
                .load(new InputStreamReader(stream, StandardCharsets.UTF_8));
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException("plugin.yml is not a map");
        }
        loadMap((Map<?, ?>) loaded);
    }

    public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
        this.name = pluginName.replace(' ', '_');
        this.version = pluginVersion;
        this.main = mainClass;
    }

    private void loadMap(Map<?, ?> map) {
        name = required(map, "name").replace(' ', '_');
        if (!name.matches("^[A-Za-z0-9 _.-]+$")) {
            throw new IllegalArgumentException("name '" + name + "' contains invalid characters.");
        }
        main = required(map, "main");
        if (main.startsWith("org.bukkit.")) {
            throw new IllegalArgumentException("main may not be within the org.bukkit namespace");
        }
        version = required(map, "version");
        description = map.get("description") == null ? null : map.get("description").toString();
        if (map.get("author") != null) {
            authors.add(map.get("author").toString());
        }
        authors.addAll(strings(map.get("authors")));
        depend = strings(map.get("depend"));
        softDepend = strings(map.get("softdepend"));
        if (map.get("commands") instanceof Map) {
            commands = new LinkedHashMap<String, Map<String, Object>>();
            for (Map.Entry<?, ?> command : ((Map<?, ?>) map.get("commands")).entrySet()) {
                Map<String, Object> values = new LinkedHashMap<String, Object>();
                if (command.getValue() instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) command.getValue()).entrySet()) {
                        values.put(entry.getKey().toString(), entry.getValue());
                    }
                }
                commands.put(command.getKey().toString(), values);
            }
        }
        if (map.get("permissions") instanceof Map) {
            for (Map.Entry<?, ?> permission : ((Map<?, ?>) map.get("permissions")).entrySet()) {
                Object def = permission.getValue() instanceof Map ? ((Map<?, ?>) permission.getValue()).get("default") : null;
                if (def != null) {
                    permissionDefaults.put(permission.getKey().toString().toLowerCase(), def.toString());
                }
            }
        }
    }

    private static String required(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value == null) {
            throw new IllegalArgumentException(key + " is not defined");
        }
        return value.toString();
    }

    private static List<String> strings(Object value) {
        List<String> list = new ArrayList<String>();
        if (value instanceof Iterable) {
            for (Object o : (Iterable<?>) value) {
                list.add(o.toString());
            }
        } else if (value != null) {
            list.add(value.toString());
        }
        return list;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getAuthors() {
        return authors;
    }

    public List<String> getDepend() {
        return depend;
    }

    public List<String> getSoftDepend() {
        return softDepend;
    }

    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }

    /** The default of each permission plugin.yml declares (true, false, op or notop), by lower-case name. */
    public Map<String, String> getPermissionDefaults() {
        return permissionDefaults;
    }

    public String getFullName() {
        return name + " v" + version;
    }
}
