/*
 * Concrete video fragment binding with no variables. invalidateAll sets the pending flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * instance lock. setVariable accepts every id and onFieldChange never reports a change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

/**
 * No-variable binding of fragment_video. Its only state is the pending-rebind flag.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    // Layout view ids and their binding indexes: list in slot 1, title in slot 2.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363347, 1);
        sViewsWithIds.put(2131363603, 2);
    }

    /**
     * Zero means no rebind is pending; 1 is the only value ever set.
     */
    public long mDirtyFlags;

    public FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView videoList, TextView videoTitle) {
        super(bindingComponent, root, videoList, videoTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock covers only the write; requestRebind runs after it is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means pending; false is returned after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate, so executing only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
