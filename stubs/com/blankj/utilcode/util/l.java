// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) class: FragmentUtils operations,
// handed on to the served FragmentUtils.
package com.blankj.utilcode.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class l {
    private l() {
    }

    /**
     * FragmentUtils' own transaction step (operate): type 1 adds each dest by its "args_id",
     * "args_tag", "args_is_hide" and "args_is_add_stack" arguments, type 8 shows src and hides the
     * other dests, and so on; then commits.
     */
    public static void b(int type, @NonNull FragmentManager fm, @NonNull FragmentTransaction ft,
                         @Nullable Fragment src, Fragment... dest) {
        try {
            Method operate = FragmentUtils.class.getDeclaredMethod("operate", int.class, FragmentManager.class,
                    FragmentTransaction.class, Fragment.class, Fragment[].class);
            operate.setAccessible(true);
            operate.invoke(null, type, fm, ft, src, dest);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
