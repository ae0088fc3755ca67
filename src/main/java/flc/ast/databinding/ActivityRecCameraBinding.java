package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.view.CameraIndicator;

/**
 * Recognition camera screen: the plant / animal tabs, the camera, the back, flash and shutter
 * images, and the album and close texts. The views come in ascending id order.
 */
public abstract class ActivityRecCameraBinding extends ViewDataBinding {
    public final CameraIndicator tabFragment;
    public final CameraView camera;
    public final ImageView ivCameraBack;
    public final ImageView ivCameraLight;
    public final ImageView ivTakePhoto;
    public final TextView ivSwitchCamera;
    public final TextView btnGetImage;

    /**
     * The three images map in order to back, light and shutter, and the two texts to
     * ivSwitchCamera and btnGetImage. Callers must pass them in that order.
     */
    public ActivityRecCameraBinding(DataBindingComponent bindingComponent, View root, CameraIndicator indicator,
            CameraView cameraView, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            TextView firstText, TextView secondText) {
        // Zero local fields: nothing is observed.
        super((Object) bindingComponent, root, 0);
        this.tabFragment = indicator;
        this.camera = cameraView;
        this.ivCameraBack = firstImage;
        this.ivCameraLight = secondImage;
        this.ivTakePhoto = thirdImage;
        this.ivSwitchCamera = firstText;
        this.btnGetImage = secondText;
    }
}
