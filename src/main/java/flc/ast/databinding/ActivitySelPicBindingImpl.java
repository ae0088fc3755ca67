/*
 * Concrete subclass of ActivitySelPicBinding that reduces data binding to a single dirty flag.
 * invalidateAll raises it and schedules a rebind through the base class, hasPendingBindings tests
 * it, and executeBindings resets it to zero. No views are updated, because no variables are
 * stored.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362362, 1);
        sViewsWithIds.put(2131362348, 2);
        sViewsWithIds.put(2131363344, 3);
        sViewsWithIds.put(2131363612, 4);
    }

    /**
     * Nonzero while a rebind is pending; only the value 1 is ever set.
     */
    public long mDirtyFlags;

    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, firstImage, secondImage, recyclerView, titleText);
    }

    @Override
    public final void invalidateAll() {
        // The lock on this instance orders this write against the reads and resets in the other
        // methods.
        synchronized (this) {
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
        // Always returns true, without storing the value or checking the id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change reported by the base class marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // A reset with nothing bound leaves every view exactly as the layout inflated it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
