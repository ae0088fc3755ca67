// Stand-in for the cast SDK's LelinkPlayerInfo (com.hpplay.sdk.source.api): what to play.
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {
    private int type;
    private Uri localUri;
    private String localPath;

    public int getType() {
        return type;
    }

    /** 101 audio, 102 video, 103 picture. */
    public void setType(int type) {
        this.type = type;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
