// Stand-in for the maker's camera kit filter camera screen (com.valtaza.camera.kit): plain, only the
// called members (never constructed); the camera is a device. The record timer step is the app's
// own app.task.TaskRunnable kind 18.
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    /** Seconds recorded so far. */
    public int mRecordTime;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public Runnable mUpdateRecordTimeTask;
    private Filter mFilter;

    /** Picture sizes are chosen by width. */
    public static boolean acceptsSize(int width, Size size) {
        return size.getWidth() == width;
    }

    public static void applyFilter(CameraActivity activity, Filter filter) {
        activity.mFilter = filter;
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        if (mUpdateRecordTimeTask != null) {
            mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
        }
    }

    public void stopRecordTime() {
        if (mUpdateRecordTimeTask != null) {
            mHandler.removeCallbacks(mUpdateRecordTimeTask);
        }
    }
}
