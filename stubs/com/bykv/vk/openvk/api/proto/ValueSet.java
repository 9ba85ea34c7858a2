// Stand-in for the mediation SDK's ValueSet.
package com.bykv.vk.openvk.api.proto;

import java.util.TreeMap;

public class ValueSet {
    private final TreeMap<Integer, Object> values = new TreeMap<>();

    public ValueSet put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public <T> T objectValue(int key, Class<T> cls) { return cls.cast(values.get(key)); }

    @Override
    public String toString() { return values.toString(); }
}
