// Stand-in for the pay SDK's event log under a renamed name (one-word package "report"; plain
// stand-in): errors go to the Android log only.
package report;

import android.content.Context;
import android.util.Log;

public final class EventLogger {
    private EventLogger() {
    }

    public static void logError(Context context, String category, String name, Throwable error) {
        Log.e(category, name, error);
    }
}
