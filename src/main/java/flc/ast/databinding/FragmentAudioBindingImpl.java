/*
 * Concrete binding for a list-and-title layout that reduces binding to a pending flag.
 * invalidateAll raises it and requests a rebind, hasPendingBindings tests whether it is nonzero,
 * and executeBindings clears it. No variables exist, so nothing reaches the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

    /**
     * Filled once at class load, with two entries mapped to indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363334, 1);
        sViewsWithIds.put(2131363546, 2);
    }

    /**
     * Nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView audioList, TextView audioTitle) {
        super(bindingComponent, root, audioList, audioTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The write is synchronized so that it is ordered against the other flag accessors.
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
        // Any id is accepted with true, and the value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change invalidates this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending flag and makes no change to any view.
            mDirtyFlags = 0;
        }
    }

}
