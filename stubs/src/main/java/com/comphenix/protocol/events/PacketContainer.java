// Stand-in for ProtocolLib's com.comphenix.protocol.events.PacketContainer: a packet's fields, written and read by
// their type and their index among the fields of that type.
package com.comphenix.protocol.events;

import java.util.HashMap;
import java.util.Map;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;

public class PacketContainer {
    private final PacketType type;
    private final Map<Class<?>, StructureModifier<?>> fields = new HashMap<Class<?>, StructureModifier<?>>();

    /**
     * Keeps only the type. ProtocolLib's constructor builds an instance of the server's packet
     * class, so its fields start with that class's defaults, where here every field reads null
     * until written.
     */
    public PacketContainer(PacketType type) { this.type = type; }

    public PacketType getType() { return type; }

    @SuppressWarnings("unchecked")
    public synchronized <T> StructureModifier<T> getSpecificModifier(Class<T> fieldType) {
        // Each field type gets its own map, created on first use, so any index can be written.
        // ProtocolLib's modifier works on the real packet's fields of that type, whose number the
        // packet class fixes.
        return (StructureModifier<T>) fields.computeIfAbsent(fieldType, t -> new StructureModifier<T>());
    }

    public StructureModifier<String> getStrings() { return getSpecificModifier(String.class); }

    public StructureModifier<Integer> getIntegers() { return getSpecificModifier(int.class); }

    public StructureModifier<int[]> getIntegerArrays() { return getSpecificModifier(int[].class); }

    @Override
    public String toString() { return "packet " + type; }
}
