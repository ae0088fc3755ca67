// Stand-in for the vivo VMS id SDK's work-thread handler under a renamed name (one-word package
// "worker"; device plain stand-in: queries are never answered, so callers time out with no id).
package worker;

import android.os.Handler;
import android.os.Looper;

public class WorkHandler extends Handler {
    public final int kind;

    public WorkHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
