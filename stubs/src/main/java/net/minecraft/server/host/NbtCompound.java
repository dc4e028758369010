// Stand-in for the server's NBTTagCompound (shared by all versions): named values; each version's NBTTagCompound
// extends it.
package net.minecraft.server.host;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class NbtCompound implements Cloneable {
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    public void setByte(String key, byte value) { map.put(key, value); }

    public void setBoolean(String key, boolean value) { setByte(key, (byte) (value ? 1 : 0)); }

    public boolean getBoolean(String key) {
        Object value = map.get(key);
        return value instanceof Byte && (Byte) value != 0;
    }

    public void setString(String key, String value) { map.put(key, value); }

    public String getString(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** The keys. */
    public Set<String> c() { return map.keySet(); }

    /** A copy holding the same values (values are bytes and strings, which do not change). */
    @Override
    public NbtCompound clone() {
        try {
            NbtCompound copy = (NbtCompound) super.clone();
            copy.map = new LinkedHashMap<String, Object>(map);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() { return map.toString(); }
}
