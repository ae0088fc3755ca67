// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: files, handed on to the
// served FileUtils.
package com.blankj.utilcode.util;

import java.io.File;

public final class k_2 {
    /** FileUtils' stream buffer size. */
    public static int a = 524288;

    private k_2() {
    }

    /** Deletes an old file and creates it anew, with its parent folders (FileUtils). */
    public static boolean c(File file) {
        return FileUtils.createFileByDeleteOldFile(file);
    }
}
