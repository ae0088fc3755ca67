// Stand-in for the file-transfer library's BaseReceiveScanQrActivity1 (com.valtaza.file.transfer.base).
package com.valtaza.file.transfer.base;

import android.text.TextUtils;

import com.king.zxing.CaptureActivity;

/**
 * Receiver's QR scan screen. Frames go through {@link CaptureActivity#scanBitmap}; decoded text
 * (the sender's address) goes to {@link #goFileReceiveActivity(String)} and image analysis pauses
 * (getCameraScan().i = false), so one code opens one receive; a frame without a code goes to
 * {@link #onScanResultFailure()}. The screen stays open, because the receive dialog lives on it.
 */
public abstract class BaseReceiveScanQrActivity1 extends CaptureActivity {

    public abstract void goFileReceiveActivity(String serverIp);

    @Override
    public boolean onScanResultCallback(String result) {
        if (TextUtils.isEmpty(result)) {
            onScanResultFailure();
            return false;
        }
        getCameraScan().i = false;
        goFileReceiveActivity(result);
        return true;
    }
}
