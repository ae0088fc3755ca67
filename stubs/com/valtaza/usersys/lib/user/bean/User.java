// Stand-in for the maker's sign-in service (com.valtaza.usersys): the signed-in user. Plain: VIP is
// false unless a test's own call sets it.
package com.valtaza.usersys.lib.user.bean;

public class User {
    private final String id;
    public String nickname;
    public String head_url;
    private boolean vip;

    public User(String id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public boolean isVip() {
        return vip;
    }

    /** Only a test's own call sets VIP; the stand-in never does. */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public User copy() {
        User user = new User(id, nickname);
        user.head_url = head_url;
        user.vip = vip;
        return user;
    }
}
