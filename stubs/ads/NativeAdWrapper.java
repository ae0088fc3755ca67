// Stand-in for the GroMore GDT adapter's loaded native ad wrapper (renamed into "ads", not
// served): plain fields.
package ads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAdWrapper {
    public boolean destroyed;
    public NativeAdEventListener listener;
    public NativeUnifiedADData adData;
}
