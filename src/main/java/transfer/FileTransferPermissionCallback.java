/*
 * Once permission is granted, sets the static FileTransferActivity.type to 1 and then starts
 * FileTransferActivity from the TransferActivity that created this callback.
 */
package transfer;

import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.TransferActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class FileTransferPermissionCallback extends StkPermissionHelper.ACallback {
    public final TransferActivity activity;

    public FileTransferPermissionCallback(TransferActivity transferActivity) {
        this.activity = transferActivity;
    }

    @Override
    public final void onGranted() {
        // The static field is state shared with the next screen, so it has to be written before
        // startActivity.
        FileTransferActivity.type = 1;
        this.activity.startActivity(FileTransferActivity.class);
    }
}
