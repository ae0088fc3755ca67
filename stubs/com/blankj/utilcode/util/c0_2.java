// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: strings, handed on to the
// served StringUtils.
package com.blankj.utilcode.util;

public final class c0_2 {
    private c0_2() {
    }

    /** Whether s is null or only whitespace (StringUtils.isSpace). */
    public static boolean g(String s) {
        return StringUtils.isSpace(s);
    }
}
