/*
 * Once the requested permission is granted, hands control back to the RecCameraActivity that
 * created this callback through its static callGetImage.
 */
package transfer;

import flc.ast.activity.RecCameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class RecCameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final RecCameraActivity activity;

    public RecCameraPermissionCallback(RecCameraActivity recCameraActivity) {
        this.activity = recCameraActivity;
    }

    @Override
    public final void onGranted() {
        RecCameraActivity.callGetImage(this.activity);
    }
}
