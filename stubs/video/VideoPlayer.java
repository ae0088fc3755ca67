// Stand-in for the JiaoZi video player's Jzvd base under a renamed name (one-word package "video";
// not served under this name): the two position reads of the progress step.
package video;

public interface VideoPlayer {
    long getCurrentPositionWhenPlaying();

    long getDuration();
}
