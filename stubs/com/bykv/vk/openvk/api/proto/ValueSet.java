// Stand-in for the Pangle/GroMore mediation bridge's ValueSet (com.bykv, not served): a keyed set
// of values handed over with a bridge call.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
}
