// Stand-in for the cast SDK's browse listener (com.hpplay.sdk.source.browse.api).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;

    /** The receivers found so far. */
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
