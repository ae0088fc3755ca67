// Stand-in for the GroMore GDT adapter's express ad loader (renamed into ad.bridge, not served).
// Ad service plain stand-in: a load error is passed on to the callback as "no ad" (60001).
package ad.bridge;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class NativeExpressAdManager {
    @SuppressWarnings("rawtypes")
    public Function callback;
    public ConcurrentHashMap<NativeExpressADView, ExpressAdHolder> holders;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void handleError(NativeExpressAdManager manager, AdError adError) {
        if (manager.callback != null) {
            SparseArray bundle = new SparseArray();
            bundle.put(-99999987, 60001);
            bundle.put(-99999985, null);
            bundle.put(50006, new AdErrorWrapper(adError));
            manager.callback.apply(bundle);
        }
    }
}
