// Stand-in for zxing-lite's CaptureFragment (com.king.zxing). The camera is a device: a frame
// handed to scanBitmap(Bitmap) is decoded with zxing core.
package com.king.zxing;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {
    private h_2 mCameraScan;

    public h_2 getCameraScan() {
        if (mCameraScan == null) {
            mCameraScan = new h_2(this);
        }
        return mCameraScan;
    }

    /** Decodes one frame and reports it like CaptureActivity.scanBitmap. */
    public boolean scanBitmap(Bitmap frame) {
        if (!getCameraScan().i) {
            return false;
        }
        String text = h_2.decode(frame);
        if (text != null) {
            onScanResultCallback(text);
        } else {
            onScanResultFailure();
        }
        return text != null;
    }

    public boolean onScanResultCallback(String result) {
        return false;
    }

    public void onScanResultFailure() {
    }

    public void onClickFlashlight() {
        h_2 scan = getCameraScan();
        scan.enableTorch(!scan.isTorchEnabled());
    }

    /** Flashlight button click. */
    public static void a(CaptureFragment fragment, View v) {
        fragment.onClickFlashlight();
        v.setSelected(fragment.getCameraScan().isTorchEnabled());
    }
}
