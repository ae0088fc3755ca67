/*
 * Concrete binding that forwards its four views to the abstract class and runs a rebind cycle that
 * only flips a dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityFileTransferBindingImpl extends ActivityFileTransferBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362314, 1);
        sViewsWithIds.put(2131363610, 2);
        sViewsWithIds.put(2131363346, 3);
        sViewsWithIds.put(2131362127, 4);
        sViewsWithIds.put(2131362303, 5);
    }
    /**
     * Guarded by this object's monitor in every method here; a nonzero value means a rebind is
     * still owed.
     */
    public long mDirtyFlags;

    public ActivityFileTransferBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivMore, StkRecycleView rvFile, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivMore, rvFile, tvTitle);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for all fields, so in this class only invalidateAll marks the binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
