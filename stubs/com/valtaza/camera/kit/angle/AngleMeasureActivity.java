// Stand-in for the maker's camera kit (com.valtaza.camera.kit): the angle screen. Plain, only the
// called member (never constructed).
package com.valtaza.camera.kit.angle;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class AngleMeasureActivity extends AppCompatActivity {
    /** Its only shared click is back. */
    public static void onViewClick(AngleMeasureActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
