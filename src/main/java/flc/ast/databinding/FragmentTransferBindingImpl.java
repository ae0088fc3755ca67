/*
 * Concrete binding for a container, a linear layout and an icon, in which the lifecycle is only a
 * dirty flag. invalidateAll sets it and requests a rebind from the base class, hasPendingBindings
 * reports it, and executeBindings clears it. Flag accesses are synchronized on the binding object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {

    /**
     * Three entries created at class load, with binding indexes 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363105, 1);
        sViewsWithIds.put(2131363101, 2);
        sViewsWithIds.put(2131362093, 3);
    }

    /**
     * Set to 1 when invalidated and back to 0 after executeBindings.
     */
    public long mDirtyFlags;

    public FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container transferContainer, StkLinearLayout transferLayout, ImageView transferPanelIcon) {
        super(bindingComponent, root, transferContainer, transferLayout, transferPanelIcon);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written inside the lock before the rebind request, so the rebind finds it set.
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
        // Any id is reported as handled with true, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is treated as requiring a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

}
