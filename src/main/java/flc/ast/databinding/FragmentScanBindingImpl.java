/*
 * Concrete FragmentScanBinding that forwards two StkEvent containers, two images and a recycler
 * list to its superclass and keeps only a dirty flag. invalidateAll sets the flag and asks the
 * base class to schedule a rebind, hasPendingBindings checks it, and executeBindings resets it. No
 * view is updated by binding code.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentScanBindingImpl extends FragmentScanBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362092, 1);
        sViewsWithIds.put(2131362332, 2);
        sViewsWithIds.put(2131362291, 3);
        sViewsWithIds.put(2131363337, 4);
        sViewsWithIds.put(2131362093, 5);
    }

    /**
     * Nonzero means a rebind has been requested and has not yet run.
     */
    public long mDirtyFlags;

    public FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView) {
        // The five views are forwarded in the order the superclass constructor declares them.
        super(bindingComponent, root, event1Container, event5Container, firstImage, secondImage, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is synchronized, and requestRebind is called only after the lock is
            // released.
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
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so no observed field marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag; neither the containers nor the list are touched.
            mDirtyFlags = 0;
        }
    }

}
