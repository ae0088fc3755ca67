/*
 * Once the requested permission is granted, calls the static SelAudioActivity.loadData on the
 * activity that created this callback.
 */
package transfer;

import flc.ast.activity.SelAudioActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelAudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelAudioActivity activity;

    public SelAudioPermissionCallback(SelAudioActivity selAudioActivity) {
        this.activity = selAudioActivity;
    }

    @Override
    public final void onGranted() {
        SelAudioActivity.loadData(this.activity);
    }
}
