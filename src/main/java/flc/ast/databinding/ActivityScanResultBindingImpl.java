/*
 * Concrete binding that forwards three image views, a StkLinearLayout and a RelativeLayout to
 * ActivityScanResultBinding. Its only mutable state is the dirty flag, changed under
 * synchronized(this). invalidateAll sets the flag before requesting a rebind, and executeBindings
 * resets it, leaving the views untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362354, 1);
        sViewsWithIds.put(2131363317, 2);
        sViewsWithIds.put(2131362315, 3);
        sViewsWithIds.put(2131362358, 4);
        sViewsWithIds.put(2131363113, 5);
    }
    public long mDirtyFlags;

    public ActivityScanResultBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, StkLinearLayout stkLayout, RelativeLayout relativeLayout) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, stkLayout, relativeLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after leaving the synchronized block, so the lock is not held
        // while the rebind is requested.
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
        // Every call returns true, and the value passed in is discarded.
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
