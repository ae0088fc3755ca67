/*
 * Once the permission request succeeds, opens FileScanQrActivity from the TransferActivity that
 * created this callback. Only the granted case is handled here.
 */
package transfer;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.TransferActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class FileScanQrPermissionCallback extends StkPermissionHelper.ACallback {
    public final TransferActivity activity;

    public FileScanQrPermissionCallback(TransferActivity transferActivity) {
        this.activity = transferActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.startActivity(FileScanQrActivity.class);
    }
}
