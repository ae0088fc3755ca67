// Stand-in for the GroMore Kuaishou adapter's interstitial loader under a renamed name (one-word
// package "ksadapter"; ad service plain stand-in): no ad is ever loaded.
package ksadapter;

public class KsInterstitialLoader {
    public InterstitialAd interstitialAd;

    public interface InterstitialAd {
        void setAdInteractionListener(Object listener);
    }
}
