// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: toasts, handed on to the
// served ToastUtils.
package com.blankj.utilcode.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

public final class X_2 {
    private X_2() {
    }

    /** Shows text; duration Toast.LENGTH_LONG shows it long, anything else short. */
    public static void a(CharSequence text, int duration) {
        if (duration == Toast.LENGTH_LONG) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    /** Shows a string resource, short. */
    public static void b(@StringRes int resId) {
        ToastUtils.showShort(resId);
    }
}
