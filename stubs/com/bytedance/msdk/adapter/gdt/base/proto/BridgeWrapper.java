// Stand-in for the GroMore GDT adapter's BridgeWrapper (com.bytedance, not served): turns a bridge
// object into a callback function. A Function is kept as is; anything else gives no callback.
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

public final class BridgeWrapper {
    private BridgeWrapper() {
    }

    @SuppressWarnings("rawtypes")
    public static Function covertToFunction(Object bridge) {
        return bridge instanceof Function ? (Function) bridge : null;
    }
}
