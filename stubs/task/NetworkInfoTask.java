// Stand-in for a renamed outside-library network info query (one-word package "task"): reads the
// active network from the platform ConnectivityManager.
package task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Callable;

public class NetworkInfoTask implements Callable<NetworkInfo> {
    public final Context context;
    public final int kind;

    public NetworkInfoTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public NetworkInfo call() {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
