/*
 * Adapts camera-view events for four host screens, chosen by kind: 0 for
 * flc.ast.activity.CameraActivity, 1 for RecCameraActivity, 2 for BaseCameraViewActivity, and any
 * other value for the CameraActivity in the filter package. Kinds 0 and 1 react only to
 * onPictureTaken, where the shot is decoded to a bitmap whose area is capped at the screen's and
 * is delivered to a MultiCallback. Kind 2 forwards every event unchanged to its host. The filter
 * branch clears or updates camera options, toggles recording widgets, and hands captured pictures
 * or videos to preview activities through those activities' static fields.
 */
package transfer;

import com.blankj.utilcode.util.ImageUtils;
import android.view.View;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import app.callbacks.MultiCallback;

import flc.ast.R;
import flc.ast.activity.RecCameraActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;

public final class CameraEventListener extends CameraListener {
    /**
     * Cast to the concrete screen type inside each callback. It must agree with kind, or the cast
     * fails when the event fires.
     */
    public final BaseNoModelActivity host;
    public final int kind;

    public CameraEventListener(BaseNoModelActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    private void onPreviewReady() {}

    private void onPreviewStopped() {}

    private void handleCameraError(CameraException error) {}

    private void handleCameraFailure(CameraException error) {}

    private void applyCameraOptions(CameraOptions options) {}

    private void restoreCameraOptions(CameraOptions options) {}

    private void releaseCamera() {}

    private void resumeCamera() {}

    private void pauseCamera() {}

    private void startPreview() {}

    private void onVideoDiscarded(VideoResult video) {}

    private void onVideoSaved(VideoResult result) {}

    @Override
    public final void onCameraClosed() {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            // Kind 2 forwards each event to the same-named method on BaseCameraViewActivity, with
            // no work of its own.
            case 2:
                ((BaseCameraViewActivity)this.host).onCameraClosed();
                break;
            // The filter screen's mCameraOptions is set to null when the camera closes;
            // onCameraError below does the same.
            default:
                ((CameraActivity)this.host).mCameraOptions = null;
        }
    }

    @Override
    public final void onCameraError(CameraException exception) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((BaseCameraViewActivity)this.host).onCameraError(exception);
                break;
            default:
                ((CameraActivity)this.host).mCameraOptions = null;
        }
    }

    @Override
    public final void onCameraOpened(CameraOptions options) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((BaseCameraViewActivity)this.host).onCameraOpened(options);
                break;
            // The filter screen receives new options through updateOnCameraOpened rather than a
            // direct field write.
            default:
                ((CameraActivity)this.host).updateOnCameraOpened(options);
        }
    }

    @Override
    public final void onPictureTaken(PictureResult result) {
        switch (this.kind) {
            case 0: {
                // The decode starts from the full capture size. If its pixel count exceeds the
                // screen's, both sides are replaced by the screen's width and height whatever the
                // capture's shape. For example, 4000x3000 (12,000,000 px) against a 1080x2340
                // screen (2,527,200 px) decodes at 1080x2340, while a 640x480 shot keeps its own
                // size.
                int width = result.getSize().getWidth();
                int height = result.getSize().getHeight();
                flc.ast.activity.CameraActivity activity = (flc.ast.activity.CameraActivity)this.host;
                int screenWidth = DensityUtil.getWith(activity.mContext);
                int screenHeight = DensityUtil.getHeight(activity.mContext);
                if (width * height > screenWidth * screenHeight) {
                    width = screenWidth;
                    height = screenHeight;
                }
                // toBitmap decodes asynchronously and delivers the bitmap to a MultiCallback built
                // on this listener with code 4. Kind 1 passes code 8 instead.
                result.toBitmap(width, height, new MultiCallback(this, 4));
                break;
            }
            // Applies the same size cap as kind 0, but measured through RecCameraActivity's
            // context and with a different callback code.
            case 1: {
                int width = result.getSize().getWidth();
                int height = result.getSize().getHeight();
                RecCameraActivity activity = (RecCameraActivity)this.host;
                int screenWidth = DensityUtil.getWith(activity.mContext);
                int screenHeight = DensityUtil.getHeight(activity.mContext);
                if (width * height > screenWidth * screenHeight) {
                    width = screenWidth;
                    height = screenHeight;
                }

                result.toBitmap(width, height, new MultiCallback(this, 8));
                break;
            }
            case 2:
                ((BaseCameraViewActivity)this.host).onPictureTaken(result);
                break;
            default:
                CameraActivity activity = (CameraActivity)this.host;
                // Only when view i is visible is its position recorded. Its left and top are
                // divided by view f's width and height, so a left of 270 over an f that is 1080
                // wide gives 0.25. A bitmap snapshot of i is stored alongside the two rates.
                if (activity.mDataBinding.i.getVisibility() == View.VISIBLE) {
                    float left = activity.mDataBinding.i.getLeft() * 1.0F / activity.mDataBinding.f.getWidth();
                    float top = activity.mDataBinding.i.getTop() * 1.0F / activity.mDataBinding.f.getHeight();
                    PicPreviewActivity.watermarkLeftRate = left;
                    PicPreviewActivity.watermarkTopRate = top;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(activity.mDataBinding.i);
                }

                // The picture result is placed in PicPreviewActivity's static field before that
                // activity is started.
                PicPreviewActivity.sPicResult = result;
                activity.startActivity(PicPreviewActivity.class);
        }
    }

    @Override
    public final void onVideoRecordingEnd() {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((BaseCameraViewActivity)this.host).onVideoRecordingEnd();
                break;
            default:
                CameraActivity activity = (CameraActivity)this.host;
                // Ending a recording restores the idle record drawable, shows d.f again, hides e
                // and stops the timer. View g, which is hidden when recording starts, is not shown
                // again here.
                activity.mDataBinding.c.a.setImageResource(R.drawable.scamera_video_shape_record);
                activity.mDataBinding.d.f.setVisibility(View.VISIBLE);
                activity.mDataBinding.e.setVisibility(View.GONE);
                activity.stopRecordTime();
        }
    }

    @Override
    public final void onVideoRecordingStart() {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((BaseCameraViewActivity)this.host).onVideoRecordingStart();
                break;
            default:
                CameraActivity activity = (CameraActivity)this.host;
                // Starting a recording swaps in the recording drawable, hides d.f and g, shows e
                // and starts the timer.
                activity.mDataBinding.c.a.setImageResource(R.drawable.scamera_video_shape_recording);
                activity.mDataBinding.d.f.setVisibility(View.INVISIBLE);
                activity.mDataBinding.e.setVisibility(View.VISIBLE);
                activity.mDataBinding.g.setVisibility(View.GONE);
                activity.startRecordTime();
        }
    }

    @Override
    public final void onVideoTaken(VideoResult result) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((BaseCameraViewActivity)this.host).onVideoTaken(result);
                break;
            default:
                // As with pictures, the video result is stored in the preview activity's static
                // field, and that activity is then started.
                VideoPreviewActivity.sVideoResult = result;
                ((CameraActivity)this.host).startActivity(VideoPreviewActivity.class);
        }
    }
}
