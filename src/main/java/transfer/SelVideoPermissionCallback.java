/*
 * Once the requested permission is granted, calls the static SelVideoActivity.loadVideo on the
 * activity that created this callback.
 */
package transfer;

import flc.ast.activity.SelVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override
    public final void onGranted() {
        SelVideoActivity.loadVideo(this.activity);
    }
}
