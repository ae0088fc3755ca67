/*
 * Runs once camera permission is granted and opens one of two camera screens chosen by cameraMode.
 * The type value reaches that screen through a static field.
 */
package app.ui.callback;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.RecCameraActivity;
import flc.ast.fragment.ScanFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final ScanFragment fragment;
    public final int cameraMode;
    public final int type;

    public CameraPermissionCallback(ScanFragment fragment, int cameraMode, int type) {
        this.fragment = fragment;
        this.cameraMode = cameraMode;
        this.type = type;
    }

    @Override
    public void onGranted() {
        int cameraMode = this.cameraMode;
        ScanFragment fragment = this.fragment;
        int type = this.type;
        // A mode of 0 opens CameraActivity, and any other value opens RecCameraActivity.
        if (cameraMode == 0) {
            // The static type is written before the activity starts. Because it is shared, this
            // call overwrites any earlier value.
            CameraActivity.type = type;
            fragment.startActivity(CameraActivity.class);
        } else {
            RecCameraActivity.type = type;
            fragment.startActivity(RecCameraActivity.class);
        }
    }
}
