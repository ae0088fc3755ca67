// Stand-in for the R class of the maker's sign-in screens (com.valtaza.usersysui.lib): its two
// avatar drawables, merged into the app's resources (src/main/res/drawable).
package com.valtaza.usersysui.lib;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_user_default = flc.ast.R.drawable.ic_user_default;
        public static final int ic_user_corwn_vip = flc.ast.R.drawable.ic_user_corwn_vip;

        private drawable() {
        }
    }
}
