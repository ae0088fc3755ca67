/*
 * Concrete binding for a layout with three image views, in which the lifecycle is just a dirty
 * flag. invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings zeroes it. All flag access is synchronized on the binding object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityTransferBindingImpl extends ActivityTransferBinding {

    /**
     * Three entries, filled at class load and mapping to binding indexes 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362374, 1);
        sViewsWithIds.put(2131362313, 2);
        sViewsWithIds.put(2131362310, 3);
    }

    /**
     * Zero means clean and 1 means a rebind is requested.
     */
    public long mDirtyFlags;

    public ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so a rebind run from that request sees the dirty state.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while ignoring the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False here means no observable change ever invalidates this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only effect of a rebind is returning the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
