/*
 * Concrete binding for ActivityRecResultBinding that forwards its four views unchanged and keeps a
 * lock-guarded dirty flag. invalidateAll raises the flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without setting any text or image.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class ActivityRecResultBindingImpl extends ActivityRecResultBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362350, 1);
        sViewsWithIds.put(2131362322, 2);
        sViewsWithIds.put(2131363585, 3);
        sViewsWithIds.put(2131363560, 4);
    }
    public long mDirtyFlags;

    /**
     * Parameters keep the superclass order, with bindingComponent after tvDuration rather than
     * first.
     */
    public ActivityRecResultBindingImpl(View root, ImageView ivBack, ImageView ivShare, TextView tvDuration,
            DataBindingComponent bindingComponent, StkTextView tvName) {
        super(root, ivBack, ivShare, tvDuration, bindingComponent, tvName);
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
            // Clearing to 0 under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
