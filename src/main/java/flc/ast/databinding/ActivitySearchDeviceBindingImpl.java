/*
 * Concrete binding that forwards ivBack, llNone and rvList to ActivitySearchDeviceBinding and
 * keeps a dirty flag under synchronized(this). Its rebind cycle only sets and clears that flag, so
 * showing llNone or filling rvList does not happen in this class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySearchDeviceBindingImpl extends ActivitySearchDeviceBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362357, 1);
        sViewsWithIds.put(2131363336, 2);
        sViewsWithIds.put(2131363099, 3);
    }
    public long mDirtyFlags;

    public ActivitySearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            LinearLayout llNone, RecyclerView rvList) {
        super(bindingComponent, root, ivBack, llNone, rvList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Because the flag is raised first, hasPendingBindings already returns true when the
        // rebind is requested.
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
        // False for every field: no observed object is tracked, so only invalidateAll sets the
        // flag in this class.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
