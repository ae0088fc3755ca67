/*
 * Concrete binding for a layout with two images, a recycler list and a title text, reduced to one
 * dirty flag. invalidateAll sets the flag and asks the base ViewDataBinding to schedule a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view. Every
 * read or write of the flag locks on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding {

    /**
     * Filled once when the class loads, with four entries mapping to binding indexes 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362360, 1);
        sViewsWithIds.put(2131362348, 2);
        sViewsWithIds.put(2131363343, 3);
        sViewsWithIds.put(2131363609, 4);
    }

    /**
     * Zero means no rebind is pending; invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, firstImage, secondImage, recyclerView, titleText);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the lock, and requestRebind is called only after the lock is
        // released.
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
        // Any variable id is accepted, the value is dropped, and true is returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind, so hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
