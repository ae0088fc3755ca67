/*
 * Wraps another upload callback so that a successful upload also changes the user's head image:
 * onSuccess turns the key into a URL, writes it into a copy of the current user and sends that
 * copy as a profile update. Failure and progress are passed straight to the wrapped callback, and
 * each forward is skipped when it is null.
 */
package app.upload;

import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCallback;
import com.valtaza.usersys.lib.user.bean.User;

public final class HeadUrlCallback extends ObaCallback {

    public final ObaCallback callback;
    public final UserOssClient client;

    public HeadUrlCallback(UserOssClient userOssClient, ObaCallback obaCallback) {
        this.client = userOssClient;
        this.callback = obaCallback;
    }

    @Override  // com.valtaza.usersys.lib.oss.ObaCallback
    public final void onSuccess(String key) {
        UserOssClient userOssClient = this.client;
        String url = UserOssClient.getObaClient(userOssClient).getUrl(key);
        User userCopy = UserOssClient.getUserModule(userOssClient).getUser().copy();
        // The previous value is kept so HeadUpdateCallback receives the old URL as well as the
        // key.
        String old_head_url = userCopy.head_url;
        userCopy.head_url = url;
        UserOssClient.getUserModule(userOssClient).updateUserInfo(null, userCopy, new profile.HeadUpdateCallback(this, key, old_head_url, this.callback));
    }

    @Override  // com.valtaza.usersys.lib.oss.ObaCallback
    public final void onFail() {
        ObaCallback obaCallback = this.callback;
        if (obaCallback != null) {
            obaCallback.onFail();
        }
    }

    @Override  // com.valtaza.usersys.lib.oss.ObaCallback
    public final void onProgress(int progress) {
        ObaCallback obaCallback = this.callback;
        if (obaCallback != null) {
            obaCallback.onProgress(progress);
        }
    }
}
