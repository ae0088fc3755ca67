// Stand-in for the Xiaomi IdentifierManager reflection cache under a renamed name (one-word package
// "xiaomi"; device plain stand-in): nothing is found, so no id.
package xiaomi;

import java.lang.reflect.Method;

public final class IdentifierManagerProxy {
    public static Class<?> idProviderClass;
    public static Object idProvider;
    public static Method getOaidMethod;

    private IdentifierManagerProxy() {
    }
}
