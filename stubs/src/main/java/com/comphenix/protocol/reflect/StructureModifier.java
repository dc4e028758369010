// Stand-in for ProtocolLib's com.comphenix.protocol.reflect.StructureModifier: the packet's fields of one type, by index.
package com.comphenix.protocol.reflect;

import java.util.ArrayList;
import java.util.List;

public class StructureModifier<TField> {
    private final List<TField> values = new ArrayList<TField>();

    public synchronized StructureModifier<TField> write(int fieldIndex, TField value) {
        if (fieldIndex < 0) {
            throw new IllegalArgumentException("Field index cannot be negative");
        }
        while (values.size() <= fieldIndex) {
            values.add(null);
        }
        values.set(fieldIndex, value);
        return this;
    }

    public synchronized TField read(int fieldIndex) {
        return fieldIndex < values.size() ? values.get(fieldIndex) : null;
    }

    public synchronized int size() {
        return values.size();
    }

    @Override
    public synchronized String toString() {
        List<Object> shown = new ArrayList<Object>();
        for (TField value : values) {
            shown.add(value instanceof int[] ? java.util.Arrays.toString((int[]) value) : value);
        }
        return shown.toString();
    }
}
