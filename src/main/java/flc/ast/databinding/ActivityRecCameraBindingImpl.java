/*
 * Concrete binding that forwards a CameraIndicator, a CameraView from the otaliastudios cameraview
 * library, three image views and two text views to ActivityRecCameraBinding. Its dirty flag,
 * guarded by synchronized(this), is the only state the rebind cycle touches. executeBindings
 * clears the flag and writes nothing to the camera or the other views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.view.CameraIndicator;

public class ActivityRecCameraBindingImpl extends ActivityRecCameraBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362298, 1);
        sViewsWithIds.put(2131362299, 2);
        sViewsWithIds.put(2131361955, 3);
        sViewsWithIds.put(2131362349, 4);
        sViewsWithIds.put(2131361954, 5);
        sViewsWithIds.put(2131363550, 6);
        sViewsWithIds.put(2131362300, 7);
        sViewsWithIds.put(2131363551, 8);
    }
    public long mDirtyFlags;

    /**
     * Views are forwarded in the order received, with the indicator and the CameraView ahead of
     * the image views.
     */
    public ActivityRecCameraBindingImpl(DataBindingComponent bindingComponent, View root, CameraIndicator indicator,
            CameraView cameraView, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            TextView firstText, TextView secondText) {
        super(bindingComponent, root, indicator, cameraView, firstImage, secondImage, thirdImage, firstText,
                secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True is returned for any variableId, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
