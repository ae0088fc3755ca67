// Stand-in for the maker's sign-in service (com.valtaza.usersys): the entry to the user calls.
package com.valtaza.usersys.lib;

import com.valtaza.usersys.lib.user.UserApi;

public final class UserModule {
    private static final UserApi USER_API = new UserApi();

    private UserModule() {
    }

    public static UserApi userApi() {
        return USER_API;
    }
}
