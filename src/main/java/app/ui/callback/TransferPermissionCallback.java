/*
 * Once permission is granted, opens the file transfer screen from the fragment with its static
 * type set to 0.
 */
package app.ui.callback;

import flc.ast.activity.FileTransferActivity;
import flc.ast.fragment.TransferFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class TransferPermissionCallback extends StkPermissionHelper.ACallback {
    public final TransferFragment fragment;

    public TransferPermissionCallback(TransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // Set before startActivity; the field is shared static state, so it replaces any earlier
        // value.
        FileTransferActivity.type = 0;
        this.fragment.startActivity(FileTransferActivity.class);
    }
}
