/*
 * Plugs per-screen size tests into the camera library's size selectors. The filter keeps a mode
 * and a threshold, and each accepts call forwards the threshold and the candidate size to a static
 * test on the screen chosen by the mode.
 */
package transfer;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.RecCameraActivity;

public final class SizeFilter implements SizeSelectors.Filter {
    public final int mode;
    public final int threshold;

    /**
     * The constructor takes the threshold first and the kind second, and stores the kind as mode.
     */
    public SizeFilter(int threshold, int kind) {
        this.mode = kind;
        this.threshold = threshold;
    }

    @Override
    public final boolean accepts(Size size) {
        switch (this.mode) {
            case 0:
                return CameraActivity.acceptsSize(this.threshold, size);
            case 1:
                return RecCameraActivity.isWidthEqual(this.threshold, size);
            case 2:
                return BaseCameraViewActivity.acceptsSize(this.threshold, size);
            default:
                return com.valtaza.camera.kit.filter.CameraActivity.acceptsSize(this.threshold, size);
        }
    }
}
