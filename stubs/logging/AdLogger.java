// Stand-in for the GroMore GDT adapter's log helper, under its second renamed name (not served).
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.d("TTMediationSDK_GDT", message);
    }
}
