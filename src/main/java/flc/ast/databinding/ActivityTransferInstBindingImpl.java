/*
 * Concrete binding for an icon-and-title layout that tracks only whether a rebind is pending.
 * invalidateAll marks it and schedules a rebind through the base class, hasPendingBindings reports
 * the mark, and executeBindings clears it. No view content is changed by any method.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityTransferInstBindingImpl extends ActivityTransferInstBinding {

    /**
     * Two entries filled at class load, with binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362375, 1);
        sViewsWithIds.put(2131363576, 2);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    public ActivityTransferInstBindingImpl(DataBindingComponent bindingComponent, View root, ImageView transferIcon, TextView transferTitle) {
        super(bindingComponent, root, transferIcon, transferTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the instance lock, then requestRebind runs outside it.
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
        // Accepts any id and value with true, keeping neither.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind, because false is returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the pending state and leaves both views untouched.
            mDirtyFlags = 0;
        }
    }

}
