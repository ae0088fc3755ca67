/*
 * Meets the data binding contract for a layout with no variables. invalidateAll sets a single
 * dirty bit, and executeBindings clears it, with nothing else to bind. hasPendingBindings reports
 * whether that bit is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Concrete binding for the document scan camera screen, with one dirty bit and no variables.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 11 follow the order of the view fields in the base binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.cameraIndicator, 2);
        sViewsWithIds.put(R.id.ivTip, 3);
        sViewsWithIds.put(R.id.ivCameraBack, 4);
        sViewsWithIds.put(R.id.ivCameraLight, 5);
        sViewsWithIds.put(R.id.ivTakePhoto, 6);
        sViewsWithIds.put(R.id.btnGetImage, 7);
        sViewsWithIds.put(R.id.flashPanel, 8);
        sViewsWithIds.put(R.id.tvFlashOff, 9);
        sViewsWithIds.put(R.id.tvFlashOn, 10);
        sViewsWithIds.put(R.id.tvFlashAuto, 11);
    }
    /**
     * Bit 0x1 means a rebind is pending; 0 means none.
     */
    public long mDirtyFlags;

    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Every read and write of mDirtyFlags is synchronized on this binding; requestRebind
            // runs outside the lock.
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a rebind does; after it, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
