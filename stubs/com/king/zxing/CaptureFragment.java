// Stand-in for zxing-lite's CaptureFragment (com.king.zxing): only its flashlight click is called.
// The camera is a device (see h_2).
package com.king.zxing;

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
