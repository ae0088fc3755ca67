// Stand-in for the maker's camera kit (com.valtaza.camera.kit): the filter panel. Plain, only the
// called members (never constructed).
package com.valtaza.camera.kit.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public class CameraFilterFragment extends Fragment {
    /** The filter-choice listener (the code's transfer.TabSelectedListener, whose target is the screen). */
    public Object mListener;

    /** The panel's close view was clicked: the panel hides. */
    public static void onViewClick(CameraFilterFragment fragment, View view) {
        if (fragment.getView() != null) {
            fragment.getView().setVisibility(View.GONE);
        }
    }
}
