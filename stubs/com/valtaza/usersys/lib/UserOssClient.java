// Stand-in for the maker's sign-in service (com.valtaza.usersys): the avatar upload client. Plain,
// no network: an upload request fails at once.
package com.valtaza.usersys.lib;

import com.valtaza.usersys.lib.oss.ObaClient;
import com.valtaza.usersys.lib.user.UserApi;

import stark.common.apis.AccessorCallback;

public final class UserOssClient {
    private final ObaClient obaClient = new ObaClient("oss://user/");

    public static ObaClient getObaClient(UserOssClient client) {
        return client.obaClient;
    }

    public static UserApi getUserModule(UserOssClient client) {
        return UserModule.userApi();
    }

    /** Asks for storage access to upload; the stand-in has none, so the upload fails. */
    public void getAccessor(AccessorCallback request) {
        if (request.callback != null) {
            request.callback.onFail();
        }
    }
}
