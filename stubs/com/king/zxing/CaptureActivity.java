// Stand-in for zxing-lite's CaptureActivity (com.king.zxing). The camera is a device: no frames
// arrive by themselves; a frame handed to scanBitmap(Bitmap) is decoded with zxing core.
package com.king.zxing;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    public ViewfinderView mViewfinderView;
    private h_2 mCameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    /** Layout of the screen; 0 means none. */
    public int getLayoutId() {
        // This stub returns 0, so no layout is set unless a subclass returns one; zxing-lite
        // returns its own capture layout.
        return 0;
    }

    /** The view with the name viewfinderView in the app's layout. */
    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }

    public void initUI() {
        int id = getViewfinderViewId();
        View view = id != 0 ? findViewById(id) : null;
        if (view instanceof ViewfinderView) {
            mViewfinderView = (ViewfinderView) view;
        }
        getCameraScan();
    }

    public h_2 getCameraScan() {
        if (mCameraScan == null) {
            mCameraScan = new h_2(this);
        }
        return mCameraScan;
    }

    /**
     * Decodes one frame. Ignored (false) while analysis is paused (getCameraScan().i false).
     * A QR code's text goes to onScanResultCallback, a frame without one to onScanResultFailure,
     * both on the main thread. Returns whether a code was found.
     */
    public boolean scanBitmap(Bitmap frame) {
        if (!getCameraScan().i) {
            return false;
        }
        final String text = h_2.decode(frame);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (text != null) {
                    onScanResultCallback(text);
                } else {
                    onScanResultFailure();
                }
            }
        });
        return text != null;
    }

    /** Decoded text of a frame; returns whether it was handled. */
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
    public static void d(CaptureActivity activity, View v) {
        activity.onClickFlashlight();
        v.setSelected(activity.getCameraScan().isTorchEnabled());
    }
}
