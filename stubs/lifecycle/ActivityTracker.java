// Stand-in for the GroMore adapter's activity tracking hook (renamed into "lifecycle", not
// served). Ad service plain stand-in: nothing is tracked.
package lifecycle;

import android.content.Context;

public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static void track(String key, Context context) {
    }
}
