// Stand-in for the Tencent GDT ad SDK's VideoOption (com.qq.e, not served): an options holder with
// its builder; no video is ever played.
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
