// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: JSON, handed on to the
// served GsonUtils.
package com.blankj.utilcode.util;

public final class m_2 {
    private m_2() {
    }

    /** GsonUtils.toJson. */
    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }
}
