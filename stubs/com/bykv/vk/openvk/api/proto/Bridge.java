// Stand-in for the mediation SDK's Bridge.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int handleType, ValueSet valueSet, Class<T> cls);

    default ValueSet values() { return null; }
}
