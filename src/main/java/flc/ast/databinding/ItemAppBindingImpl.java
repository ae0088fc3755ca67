/*
 * Concrete ItemAppBinding that takes its local field count from the caller and keeps only a dirty
 * flag. invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. The base class exposes no views, so nothing is bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemAppBindingImpl extends ItemAppBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        // Three entries, built once at class load and mapped to indexes 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362293, 1);
        sViewsWithIds.put(2131363542, 2);
        sViewsWithIds.put(2131362294, 3);
    }

    /**
     * 0 means clean and 1 means a rebind is pending.
     */
    public long mDirtyFlags;

    public ItemAppBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, then requestRebind is called outside it.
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
        // Always returns true and discards the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
