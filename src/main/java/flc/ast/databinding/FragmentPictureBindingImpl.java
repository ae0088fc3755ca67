/*
 * Concrete binding for a list-and-title layout whose only state is a dirty flag. invalidateAll
 * marks it and schedules a rebind through the base class, hasPendingBindings reports it, and
 * executeBindings resets it. Every flag access synchronizes on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    /**
     * Two entries built at class load, giving binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363339, 1);
        sViewsWithIds.put(2131363593, 2);
    }

    /**
     * 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    public FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView pictureList, TextView pictureTitle) {
        super(bindingComponent, root, pictureList, pictureTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marked under the lock, then the base class is asked to rebind.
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
        // Returns true without reading or storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False here means no observed field can make the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The rebind only clears the flag, and the list and title stay as inflated.
            mDirtyFlags = 0;
        }
    }

}
