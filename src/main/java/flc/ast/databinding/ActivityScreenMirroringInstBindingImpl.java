/*
 * Concrete binding with one view, ivInst, which it forwards to the superclass. A dirty flag under
 * synchronized(this) is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which assigns nothing to the image.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityScreenMirroringInstBindingImpl extends ActivityScreenMirroringInstBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362355, 1);
    }
    public long mDirtyFlags;

    public ActivityScreenMirroringInstBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivInst) {
        super(bindingComponent, root, ivInst);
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
            // Any nonzero value counts as pending; only bit 0x1 is ever set in this class.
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
            mDirtyFlags = 0;
        }
    }
}
