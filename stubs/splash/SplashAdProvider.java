// Stand-in for the maker's splash ad provider interface (renamed into "splash", not served). Ad
// service plain stand-in: no splash ad is shown.
package splash;

import android.widget.FrameLayout;

import app.callbacks.MultiCallback;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdProvider {
    void showSplashAd(ADBaseSplashActivity activity, FrameLayout adLayout, String adOrderId, MultiCallback callback);

    boolean isAdReady();
}
