// Stand-in for the GroMore Kuaishou adapter's reward video loader under a renamed name (one-word
// package "ksadapter"; ad service plain stand-in): no ad is ever loaded.
package ksadapter;

public class KsRewardVideoLoader {
    public RewardVideoAd rewardVideoAd;

    public interface RewardVideoAd {
        void setRewardAdInteractionListener(Object listener);
    }
}
