// Stand-in for the maker's camera kit (com.valtaza.camera.kit): plain, only the called members
// (never constructed). The camera is a device.
package com.valtaza.camera.kit;

import androidx.appcompat.app.AppCompatActivity;

public class BaseCameraActivity extends AppCompatActivity {
    private boolean permissionGranted;

    /** The camera permission answer: without it the screen closes. */
    public static void onPermissionResult(BaseCameraActivity activity, boolean granted) {
        activity.permissionGranted = granted;
        if (!granted) {
            activity.finish();
        }
    }
}
