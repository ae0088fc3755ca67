/*
 * Concrete binding that passes a StkEvent5Container, two image views, a SeekBar and a text view up
 * to ActivityMutualTransferBinding. It keeps a lock-guarded dirty flag, and its rebind cycle sets,
 * reports and clears that flag but pushes no values into the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;

public class ActivityMutualTransferBindingImpl extends ActivityMutualTransferBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362326, 1);
        sViewsWithIds.put(2131362377, 2);
        sViewsWithIds.put(2131363624, 3);
        sViewsWithIds.put(2131363354, 4);
        sViewsWithIds.put(2131362093, 5);
    }
    public long mDirtyFlags;

    /**
     * All arguments after bindingComponent are forwarded to the superclass in the order received,
     * so the caller's order decides which view lands in which field.
     */
    public ActivityMutualTransferBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent5Container container, ImageView firstImage, ImageView secondImage, SeekBar seekBar,
            TextView textView) {
        super(bindingComponent, root, container, firstImage, secondImage, seekBar, textView);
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
        // Any variableId, known or not, yields true and nothing is stored, so callers cannot use
        // the result to detect an unknown id.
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
