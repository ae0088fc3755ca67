/*
 * Concrete binding for the video pick screen that binds no data and tracks only whether a rebind
 * is pending. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it; every flag access holds the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_sel_video; it uses the same view ids as activity_sel_pic and binds no data.
 */
public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    /**
     * Maps each of the four layout view ids to a binding slot from 1 to 4; no id uses slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362362, 1);
        sViewsWithIds.put(2131362348, 2);
        sViewsWithIds.put(2131363344, 3);
        sViewsWithIds.put(2131363612, 4);
    }

    public long mDirtyFlags;

    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView confirmImage,
            ImageView backImage, RecyclerView recyclerView, TextView emptyView) {
        // All four views come from the caller; this class only forwards them to the abstract half.
        super(bindingComponent, root, confirmImage, backImage, recyclerView, emptyView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; the lock is released before false is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate, so executing only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
