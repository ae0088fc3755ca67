// Stand-in for the GroMore GDT adapter's MediationValueUtil (com.bytedance, not served): a typed
// read of one value, with a fallback when it is absent or of another type.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
