// Stand-in for the maker's base framework (stark.common): stream helpers.
package stark.common.basic.utils;

import java.io.Closeable;

public class IOUtil {

    /** Closes quietly; null is ignored. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // closing is best effort
        }
    }
}
