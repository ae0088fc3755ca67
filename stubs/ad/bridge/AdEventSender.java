// Stand-in for the GroMore GDT adapter's native ad owner (renamed into ad.bridge, not served):
// holds the mediation callback; a click is passed on to it. No ad exists here.
package ad.bridge;

import android.util.SparseArray;

import java.util.function.Function;

public class AdEventSender {
    @SuppressWarnings("rawtypes")
    public Function callback;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onClick() {
        if (callback != null) {
            SparseArray bundle = new SparseArray();
            bundle.put(-99999987, 60004);
            bundle.put(-99999985, Void.class);
            callback.apply(bundle);
        }
    }
}
