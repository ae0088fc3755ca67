// Stand-in for the file-transfer library's BaseReceiveScanQrActivity (com.valtaza.file.transfer.base):
// the hotspot variant of the receiver's scan screen.
package com.valtaza.file.transfer.base;

import android.app.Dialog;
import android.text.TextUtils;

import com.king.zxing.CaptureActivity;
import com.valtaza.file.transfer.HotSpotBean;

/**
 * Hotspot variant of the receiver's scan screen. Joining a Wi-Fi hotspot is a device action: this
 * stand-in takes the sender's address from the bean and goes on as if the network were joined.
 */
public abstract class BaseReceiveScanQrActivity extends CaptureActivity {
    private Dialog mDialog;

    public static Dialog getDialog(BaseReceiveScanQrActivity activity) {
        return activity.mDialog;
    }

    public static void setDialog(BaseReceiveScanQrActivity activity, Dialog dialog) {
        activity.mDialog = dialog;
    }

    public abstract void goFileReceiveActivity(String serverIp);

    /** How many times the sender's address is tried again before giving up. */
    public int getMaxTryCount() {
        return 3;
    }

    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void connectSenderHotSpot(HotSpotBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getIp())) {
            onScanResultFailure();
            return;
        }
        goFileReceiveActivity(bean.getIp());
    }
}
