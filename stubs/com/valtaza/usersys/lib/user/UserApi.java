// Stand-in for the maker's sign-in service (com.valtaza.usersys): the user calls. Plain, no
// network: nobody is signed in until login(user) is called on it; answers come at once through the
// callback, onResult(code, message, result).
package com.valtaza.usersys.lib.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

public final class UserApi {
    private static final int CODE_OK = 0;
    private static final int CODE_NOT_LOGGED_IN = -1;

    @Nullable
    private User user;

    /** Signs user in (the stand-in's login call). */
    public void login(@NonNull User user) {
        this.user = user;
    }

    public void logout() {
        user = null;
    }

    @Nullable
    public User getUser() {
        return user;
    }

    /** Answers the signed-in user, or null with a message when nobody is signed in. */
    public void getUserInfo(@Nullable LifecycleOwner owner, @NonNull INewReqRetCallback callback) {
        if (user == null) {
            callback.onResult(CODE_NOT_LOGGED_IN, "not logged in", null);
        } else {
            callback.onResult(CODE_OK, "", user);
        }
    }

    /** Replaces the signed-in user's info and answers the new user; fails when nobody is signed in. */
    public void updateUserInfo(@Nullable LifecycleOwner owner, @NonNull User newUser, @Nullable INewReqRetCallback callback) {
        if (user == null) {
            if (callback != null) {
                callback.onResult(CODE_NOT_LOGGED_IN, "not logged in", null);
            }
            return;
        }
        user = newUser;
        if (callback != null) {
            callback.onResult(CODE_OK, "", newUser);
        }
    }
}
