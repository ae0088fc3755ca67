// Stand-in for a renamed class filed under XPopup's util package (a_2). In the code it is an ad
// adapter helper: n(...) logs, g(...) fills the result array an ad callback is given.
package com.lxj.xpopup.util;

import android.util.Log;
import android.util.SparseArray;

public final class a_2 {
    private static final String TAG = "AdBridge";

    private a_2() {
    }

    public static void n(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** Puts the event code under codeKey and the result class under classKey. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(int code, SparseArray array, int codeKey, int classKey, Class resultClass) {
        array.put(codeKey, code);
        array.put(classKey, resultClass);
    }
}
