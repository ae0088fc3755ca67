/*
 * Concrete binding for a seek-bar-and-text layout that keeps only a dirty flag. invalidateAll
 * raises it and requests a rebind from the base class, hasPendingBindings tests it, and
 * executeBindings lowers it. The seek bar's progress and the text are never set from here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding {

    /**
     * Two entries built once at class load and mapped to binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363624, 1);
        sViewsWithIds.put(2131363354, 2);
    }

    /**
     * Nonzero means a rebind has been requested but has not yet run.
     */
    public long mDirtyFlags;

    public DialogProgressStyleBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar progressSeekBar, TextView progressText) {
        super(bindingComponent, root, progressSeekBar, progressText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Locking keeps this write ordered with the reads in hasPendingBindings.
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
        // True is returned for any id, and nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so no observed field change is treated as requiring a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flag completes the rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

}
