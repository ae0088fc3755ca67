/*
 * Backs a layout binding that has no variables and no observed fields. A static table pairs view
 * ids with binding indices. One dirty flag, held under the instance lock, is raised by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which writes to no
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ActivityFileScanQrBindingImpl extends ActivityFileScanQrBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363287, 1);
        sViewsWithIds.put(2131365322, 2);
        sViewsWithIds.put(2131362311, 3);
    }
    /**
     * Value 0x1 marks a full rebind as pending and 0 marks none; every access in this class
     * happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public ActivityFileScanQrBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
