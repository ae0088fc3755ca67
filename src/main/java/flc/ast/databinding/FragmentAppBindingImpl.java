/*
 * Concrete binding for a list-and-title layout that tracks only a dirty flag. invalidateAll sets
 * it and asks the base class to schedule a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. The list and the title are never written by binding code.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentAppBindingImpl extends FragmentAppBinding {

    /**
     * Two entries, created when the class loads and mapped to indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363333, 1);
        sViewsWithIds.put(2131363543, 2);
    }

    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings.
     */
    public long mDirtyFlags;

    public FragmentAppBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView appList, TextView appTitle) {
        super(bindingComponent, root, appList, appTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written while holding the instance lock, before the rebind is requested.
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
        // Returns true for any variable id and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: observed fields never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all that a rebind does here.
            mDirtyFlags = 0;
        }
    }

}
