// Stand-in for the maker's user-system avatar update callback under a renamed name (one-word
// package "profile"; sign-in plain stand-in): a saved user reports the uploaded key as success,
// anything else reports a failure.
package profile;

import app.upload.HeadUrlCallback;

import com.valtaza.usersys.lib.oss.ObaCallback;

import stark.common.basic.retrofit.INewReqRetCallback;

public final class HeadUpdateCallback implements INewReqRetCallback {
    public final HeadUrlCallback owner;
    public final String key;
    public final String oldHeadUrl;
    public final ObaCallback callback;

    public HeadUpdateCallback(HeadUrlCallback owner, String key, String oldHeadUrl, ObaCallback callback) {
        this.owner = owner;
        this.key = key;
        this.oldHeadUrl = oldHeadUrl;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String msg, Object result) {
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onSuccess(key);
        } else {
            callback.onFail();
        }
    }
}
