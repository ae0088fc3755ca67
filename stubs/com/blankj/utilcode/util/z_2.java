// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: ShellUtils' line separator.
package com.blankj.utilcode.util;

public final class z_2 {
    public static final String a = System.getProperty("line.separator");

    private z_2() {
    }
}
