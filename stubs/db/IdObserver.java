// Stand-in for the vivo VMS id SDK's id change observer under a renamed name (one-word package
// "db"; device plain stand-in: no id ever changes).
package db;

import android.database.ContentObserver;
import android.os.Handler;

public class IdObserver extends ContentObserver {
    public final int kind;
    public Object owner;
    public int idType;

    public IdObserver(int kind, Handler handler) {
        super(handler);
        this.kind = kind;
    }
}
