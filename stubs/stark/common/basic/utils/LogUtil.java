// Stand-in for the maker's base framework (stark.common): error logging of any values.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "StkLog";

    public static void e(Object... messages) {
        StringBuilder sb = new StringBuilder();
        if (messages != null) {
            for (Object message : messages) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(message);
            }
        }
        Log.e(TAG, sb.toString());
    }
}
