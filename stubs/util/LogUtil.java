// Stand-in for a renamed outside-library log/format helper (one-word package "util"): the error
// log several library pieces use, and the JiaoZi player's mm:ss time text.
package util;

import android.util.Log;

import java.util.Locale;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(Throwable throwable) {
        Log.e("LogUtil", Log.getStackTraceString(throwable));
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on; negative or zero gives "00:00". */
    public static String formatTime(long timeMs) {
        if (timeMs <= 0) {
            return "00:00";
        }
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
