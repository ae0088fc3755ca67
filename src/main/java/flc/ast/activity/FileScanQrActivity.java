/*
 * Receiving side of a file transfer, built on the base QR-scan activity. When the base class
 * reports a scanned server address through goFileReceiveActivity, this screen opens a progress
 * dialog for that address instead of starting another screen. initUI restyles the status bar,
 * blanks the viewfinder label and wires the back icon.
 */
package flc.ast.activity;

import flc.ast.R;

import transfer.ScanBackClickListener;

import com.king.zxing.ViewfinderView;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.dialog.ReceiverProgressDialog;

import app.callbacks.MultiCallback;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {
    /**
     * The dialog starts with hasSuccess false and is given the scanned address. Its listener is a
     * MultiCallback bound to this activity with selector 6.
     */
    private void ShowReceiverDialog(String serverIp) {
        ReceiverProgressDialog receiverProgressDialog = new ReceiverProgressDialog(this);
        receiverProgressDialog.hasSuccess = false;
        receiverProgressDialog.serverIp = serverIp;
        receiverProgressDialog.setListener(new MultiCallback(this, 6));
        receiverProgressDialog.show();
    }

    @Override
    public void goFileReceiveActivity(String serverIp) {
        ShowReceiverDialog(serverIp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
        // The viewfinder is looked up again after super.initUI(). Its label is cleared only when
        // the layout contains that view.
        this.mViewfinderView = (ViewfinderView) findViewById(getViewfinderViewId());
        ViewfinderView viewfinderView = this.mViewfinderView;
        if (viewfinderView != null) {
            viewfinderView.setLabelText("");
        }
        findViewById(R.id.ivScanQrBack).setOnClickListener(new ScanBackClickListener(this, 0));
    }

    /**
     * A failed scan does nothing here.
     */
    @Override
    public void onScanResultFailure() {
    }
}
