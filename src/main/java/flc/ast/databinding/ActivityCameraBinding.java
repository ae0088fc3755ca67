/*
 * Holds direct references to the views of the scan camera layout, each looked up once by id from
 * the root view when the binding is built. Some field names differ from their ids: f is
 * ivCameraLight and tabFragment is cameraIndicator. Screens use these fields instead of searching
 * the view tree again.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;
import flc.ast.view.CameraIndicator;

/**
 * Document scan camera screen: the camera, the scan type tabs, the tip image, the back, flash
 * (f) and shutter images, the album text and the flash panel with its three modes.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final CameraView camera;
    public final CameraIndicator tabFragment;
    public final ImageView ivTip;
    public final ImageView ivCameraBack;
    public final ImageView f;
    public final ImageView ivTakePhoto;
    public final TextView btnGetImage;
    public final LinearLayout flashPanel;
    public final TextView tvFlashOff;
    public final TextView tvFlashOn;
    public final TextView tvFlashAuto;

    public ActivityCameraBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super((Object) bindingComponent, root, localFieldCount);
        // Each lookup returns null when the root holds no view with that id, so the layout has to
        // carry every id used here.
        this.camera = root.findViewById(R.id.camera);
        this.tabFragment = root.findViewById(R.id.cameraIndicator);
        this.ivTip = root.findViewById(R.id.ivTip);
        this.ivCameraBack = root.findViewById(R.id.ivCameraBack);
        this.f = root.findViewById(R.id.ivCameraLight);
        this.ivTakePhoto = root.findViewById(R.id.ivTakePhoto);
        this.btnGetImage = root.findViewById(R.id.btnGetImage);
        this.flashPanel = root.findViewById(R.id.flashPanel);
        this.tvFlashOff = root.findViewById(R.id.tvFlashOff);
        this.tvFlashOn = root.findViewById(R.id.tvFlashOn);
        this.tvFlashAuto = root.findViewById(R.id.tvFlashAuto);
    }
}
