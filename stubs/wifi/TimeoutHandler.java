// Stand-in for the wifi-connect library's timeout handler under a renamed name (one-word package
// "wifi"; device plain stand-in): removes a pending timeout task.
package wifi;

import android.os.Handler;
import android.os.Looper;

public class TimeoutHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
