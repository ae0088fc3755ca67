// Stand-in for the GroMore GDT adapter's loaded interstitial wrapper (renamed into "ads", not
// served): plain fields; no ad is ever loaded.
package ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdWrapper {
    public UnifiedInterstitialAD ad;
    @SuppressWarnings("rawtypes")
    public Function callback;
}
