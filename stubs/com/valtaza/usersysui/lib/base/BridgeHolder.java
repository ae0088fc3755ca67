// Stand-in for the maker's sign-in screens (com.valtaza.usersysui): holds the account-deletion
// screen for its request callback.
package com.valtaza.usersysui.lib.base;

public class BridgeHolder {
    public final BaseUserDelAccountFragment fragment;

    public BridgeHolder(BaseUserDelAccountFragment fragment) {
        this.fragment = fragment;
    }
}
