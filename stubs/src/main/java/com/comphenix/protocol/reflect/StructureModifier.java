// Stand-in for ProtocolLib's com.comphenix.protocol.reflect.StructureModifier: the fields of one type of a packet,
// by index (a field never written reads null).
package com.comphenix.protocol.reflect;

import java.util.HashMap;
import java.util.Map;

public class StructureModifier<T> {
    private final Map<Integer, T> values = new HashMap<Integer, T>();

    public synchronized StructureModifier<T> write(int index, T value) {
        values.put(index, value);
        return this;
    }

    public synchronized T read(int index) { return values.get(index); }
}
