// Stand-in for the OAID SDK's reflection cache (renamed into "util", not served): the looked-up
// ActivityThread.currentApplication method, kept once found.
package util;

import java.lang.reflect.Method;

public final class ReflectHelper {
    public static Method currentApplicationMethod;

    private ReflectHelper() {
    }
}
