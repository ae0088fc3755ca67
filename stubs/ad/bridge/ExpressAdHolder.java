// Stand-in for the GroMore GDT adapter's per-view express ad holder (renamed into ad.bridge, not
// served): plain fields.
package ad.bridge;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

public class ExpressAdHolder {
    public boolean expired;
    public NativeExpressADView view;
    public NativeExpressAdManager manager;
    @SuppressWarnings("rawtypes")
    public Function callback;
}
