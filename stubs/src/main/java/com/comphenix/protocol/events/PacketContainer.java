// Stand-in for ProtocolLib's com.comphenix.protocol.events.PacketContainer: a packet of a type whose fields are
// written and read by field type and index.
package com.comphenix.protocol.events;

import java.util.LinkedHashMap;
import java.util.Map;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;

public class PacketContainer {
    private final PacketType type;
    private final Map<Class<?>, StructureModifier<?>> modifiers = new LinkedHashMap<Class<?>, StructureModifier<?>>();

    public PacketContainer(PacketType type) {
        this.type = type;
    }

    public PacketType getType() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> StructureModifier<T> getSpecificModifier(Class<T> fieldType) {
        StructureModifier<?> modifier = modifiers.get(fieldType);
        if (modifier == null) {
            modifier = new StructureModifier<T>();
            modifiers.put(fieldType, modifier);
        }
        return (StructureModifier<T>) modifier;
    }

    public StructureModifier<String> getStrings() {
        return getSpecificModifier(String.class);
    }

    public StructureModifier<Integer> getIntegers() {
        return getSpecificModifier(int.class);
    }

    public StructureModifier<int[]> getIntegerArrays() {
        return getSpecificModifier(int[].class);
    }

    @Override
    public String toString() {
        return "PacketContainer[type=" + type + ", fields=" + modifiers + "]";
    }
}
