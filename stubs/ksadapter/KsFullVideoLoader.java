// Stand-in for the GroMore Kuaishou adapter's full-screen video loader under a renamed name
// (one-word package "ksadapter"; ad service plain stand-in): no ad is ever loaded.
package ksadapter;

public class KsFullVideoLoader {
    public FullScreenVideoAd fullScreenVideoAd;

    public interface FullScreenVideoAd {
        void setFullScreenVideoAdInteractionListener(Object listener);
    }
}
