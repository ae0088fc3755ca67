// Stand-in for the GroMore GDT adapter's interstitial listener (renamed into ad.bridge, not
// served). Ad service plain stand-in: only "no ad" is passed on to the bridge's callback (60001);
// the other events never happen without an ad.
package ad.bridge;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public final class InterstitialAdListener implements UnifiedInterstitialADListener {
    public final InterstitialAdBridge bridge;
    public final int kind;

    public InterstitialAdListener(InterstitialAdBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void onNoAD(AdError adError) {
        if (bridge.callback != null) {
            SparseArray bundle = new SparseArray();
            bundle.put(-99999987, 60001);
            bundle.put(-99999985, null);
            bundle.put(50006, new AdErrorWrapper(adError));
            bridge.callback.apply(bundle);
        }
    }

    @Override
    public void onADReceive() {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }
}
