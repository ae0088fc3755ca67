// Stand-in for the wifi-connect library's logger under a renamed name (one-word package "wifi").
package wifi;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("WifiUtils", message);
    }
}
