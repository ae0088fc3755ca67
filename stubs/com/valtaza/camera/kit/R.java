// Stand-in for the R class of the maker's camera kit (com.valtaza.camera.kit): the altimeter step
// drawables, merged into the app's resources (src/main/res/drawable).
package com.valtaza.camera.kit;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ck_altimeter_step_ground = flc.ast.R.drawable.ck_altimeter_step_ground;
        public static final int ck_altimeter_step_bottom = flc.ast.R.drawable.ck_altimeter_step_bottom;
        public static final int ck_altimeter_step_top = flc.ast.R.drawable.ck_altimeter_step_top;

        private drawable() {
        }
    }
}
