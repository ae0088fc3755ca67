// Stand-in for the Pangle/GroMore mediation bridge interface (com.bykv, not served).
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    @SuppressWarnings("rawtypes")
    Object call(int type, ValueSet valueSet, Class returnType);

    ValueSet values();
}
