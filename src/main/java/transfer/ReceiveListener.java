/*
 * Connects the send manager's server callback to the QR screen. When the first client arrives, the
 * activity is told to show its send progress.
 */
package transfer;

import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.activity.FileSendShowQrActivity;

public final class ReceiveListener implements TransferableSendManager.IServerCallback {
    public final FileSendShowQrActivity activity;

    public ReceiveListener(FileSendShowQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirstClientCome() {
        FileSendShowQrActivity.showSendProgress(this.activity);
    }
}
