/*
 * Concrete binding for a layout with two images and two text views, where binding reduces to a
 * dirty flag. invalidateAll sets it and schedules a rebind, hasPendingBindings checks it, and
 * executeBindings resets it. The constructor keeps the superclass's unusual argument order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogScanTipBindingImpl extends DialogScanTipBinding {

    /**
     * Four entries, filled at class load and indexed 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362323, 1);
        sViewsWithIds.put(2131362324, 2);
        sViewsWithIds.put(2131363623, 3);
        sViewsWithIds.put(2131363555, 4);
    }

    /**
     * 0 is clean; invalidateAll writes 1.
     */
    public long mDirtyFlags;

    public DialogScanTipBindingImpl(View root, ImageView firstImage, ImageView secondImage, TextView tipLabel, DataBindingComponent bindingComponent, StkTextView tipText) {
        // The arguments are forwarded in the superclass's order, with the root first and the
        // component fifth.
        super(root, firstImage, secondImage, tipLabel, bindingComponent, tipText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock is held only for the write; requestRebind follows after the lock is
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
        // Ignores both arguments and reports success with true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state; neither text view is written.
            mDirtyFlags = 0;
        }
    }

}
