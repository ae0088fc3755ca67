/*
 * Concrete binding for the document scan item: it indexes one view by id and keeps a single dirty
 * flag, with no variables or observed fields to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemDocumentScanBindingImpl extends ItemDocumentScanBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivItemImage, 1);
    }

    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and executeBindings clears it,
     * always under this object's lock.
     */
    public long mDirtyFlags;


    public ItemDocumentScanBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Raises the flag inside the lock but calls requestRebind after leaving it, so the rebind
     * request never runs while the lock is held.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
