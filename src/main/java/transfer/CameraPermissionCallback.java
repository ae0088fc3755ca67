/*
 * Forwards a granted permission request to CameraActivity.onPermissionGranted for the activity
 * stored at construction. No other outcome is overridden here.
 */
package transfer;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final CameraActivity activity;

    public CameraPermissionCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        CameraActivity.onPermissionGranted(this.activity);
    }
}
