/*
 * Concrete ItemDocumentBinding whose only state is a dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings checks it, and executeBindings resets it. The local field
 * count is passed in by the caller rather than fixed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemDocumentBindingImpl extends ItemDocumentBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        // A single entry, mapped to binding index 1 and filled when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363565, 1);
    }

    /**
     * Zero when clean and 1 after invalidateAll.
     */
    public long mDirtyFlags;

    public ItemDocumentBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Synchronized so that this write is ordered against hasPendingBindings and
            // executeBindings.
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
        // Returns true for any id, keeping no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The rebind only zeroes the flag.
            mDirtyFlags = 0;
        }
    }

}
