/*
 * Concrete binding for ActivityProPicBinding: it forwards the three views unchanged and holds a
 * static id table and a dirty flag. Its rebind cycle changes only that flag and leaves the views
 * as they are.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityProPicBindingImpl extends ActivityProPicBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362340, 1);
        sViewsWithIds.put(2131363594, 2);
        sViewsWithIds.put(2131362339, 3);
        sViewsWithIds.put(2131363341, 4);
    }
    public long mDirtyFlags;

    public ActivityProPicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivSelectAll, RecyclerView rvPic) {
        super(bindingComponent, root, ivBack, ivSelectAll, rvPic);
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
        // Always false: the binding observes no fields, so nothing here can set the dirty flag.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
