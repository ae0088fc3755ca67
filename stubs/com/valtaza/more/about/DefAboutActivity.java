// Stand-in for the maker's "more" screens (com.valtaza.more): the about screen. Plain, only the
// called member (never constructed).
package com.valtaza.more.about;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class DefAboutActivity extends AppCompatActivity {
    /** Its only shared click is back. */
    public static void onViewClick(DefAboutActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
