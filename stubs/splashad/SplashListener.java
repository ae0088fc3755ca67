// Stand-in for the maker's splash ad loader interface (renamed into "splashad", not served). Ad
// service plain stand-in: no ad is loaded.
package splashad;

import android.widget.FrameLayout;

import splash.SplashCallback;

import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashListener {
    void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String id, SplashCallback callback);
}
