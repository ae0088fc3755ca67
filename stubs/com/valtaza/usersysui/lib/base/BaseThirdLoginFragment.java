// Stand-in for the maker's sign-in screens (com.valtaza.usersysui): the third-party login screen.
// Plain: only the called members; the agreement answer is kept.
package com.valtaza.usersysui.lib.base;

public class BaseThirdLoginFragment extends BaseUserFragment {
    private boolean agreed;

    /** The user-agreement check answer. */
    public static void handleResult(BaseThirdLoginFragment fragment, boolean agreed) {
        fragment.agreed = agreed;
    }
}
