// Stand-in for the GroMore GDT adapter's log helper (renamed into "logging", not served).
package logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        Log.d("TTMediationSDK_GDT", message);
    }
}
