/*
 * Concrete binding for the two-image layout; it keeps a view-id table and a dirty flag. Its rebind
 * cycle only sets and clears that flag, since executeBindings touches neither ivQr nor ivQrLogo.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityFileSendShowQrBindingImpl extends ActivityFileSendShowQrBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362312, 1);
        sViewsWithIds.put(2131362406, 2);
    }
    public long mDirtyFlags;

    public ActivityFileSendShowQrBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivQr,
            ImageView ivQrLogo) {
        super(bindingComponent, root, ivQr, ivQrLogo);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is raised before requestRebind, so hasPendingBindings already answers true once
        // the rebind is requested.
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
        // Reports true for every variableId and stores nothing.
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
