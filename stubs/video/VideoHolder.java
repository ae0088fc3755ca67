// Stand-in for the JiaoZi video player's progress timer task under a renamed name (one-word
// package "video"; not served under this name): the player it reports on.
package video;

public class VideoHolder {
    public VideoPlayer player;
}
