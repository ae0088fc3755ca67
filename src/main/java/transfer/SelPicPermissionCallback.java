/*
 * Once the requested permission is granted, calls the static SelPicActivity.loadPic on the
 * activity that created this callback.
 */
package transfer;

import flc.ast.activity.SelPicActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override
    public final void onGranted() {
        SelPicActivity.loadPic(this.activity);
    }
}
