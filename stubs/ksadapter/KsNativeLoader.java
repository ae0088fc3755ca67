// Stand-in for the GroMore Kuaishou adapter's native loader under a renamed name (one-word package
// "ksadapter"; ad service plain stand-in): no ad is ever loaded, so nativeAd stays null.
package ksadapter;

public class KsNativeLoader {
    public NativeAd nativeAd;

    public interface NativeAd {
        void setVideoPlayListener(Object listener);
    }
}
