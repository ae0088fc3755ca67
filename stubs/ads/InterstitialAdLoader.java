// Stand-in for the GroMore GDT adapter's interstitial loader (renamed into "ads", not served):
// plain fields; no ad is ever loaded.
package ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdLoader {
    public InterstitialAdWrapper adWrapper;
    @SuppressWarnings("rawtypes")
    public Function callback;
    public UnifiedInterstitialAD interstitialAd;
}
