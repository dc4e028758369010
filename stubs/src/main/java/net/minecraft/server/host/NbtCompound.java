// Stand-in for the server's net.minecraft.server NBTTagCompound (shared by all versions): named values.
// Each version's NBTTagCompound extends it.
package net.minecraft.server.host;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class NbtCompound implements Cloneable {
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    public void setByte(String key, byte value) {
        map.put(key, value);
    }

    public byte getByte(String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    public void setBoolean(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public void setString(String key, String value) {
        map.put(key, value);
    }

    public String getString(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    public Set<String> c() {
        return map.keySet();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public NbtCompound clone() {
        try {
            NbtCompound clone = (NbtCompound) super.clone();
            clone.map = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                clone.map.put(entry.getKey(), value instanceof NbtCompound ? ((NbtCompound) value).clone() : value);
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NbtCompound && map.equals(((NbtCompound) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
