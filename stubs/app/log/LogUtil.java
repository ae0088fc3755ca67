// Stand-in for a renamed outside-library log helper (app.log; utilcode's RomUtils pieces log
// through it): errors go to the Android log.
package app.log;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(Throwable throwable) {
        Log.e("LogUtil", Log.getStackTraceString(throwable));
    }
}
