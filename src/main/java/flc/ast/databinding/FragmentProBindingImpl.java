/*
 * Concrete FragmentProBinding that forwards four images, a title TextView and a StkTextView to its
 * superclass and otherwise manages only a dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. The flag is read and
 * written under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class FragmentProBindingImpl extends FragmentProBinding {

    /**
     * Six entries, built once at class load and mapped to binding indexes 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;

    // Layout view ids and their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363564, 1);
        sViewsWithIds.put(2131363607, 2);
        sViewsWithIds.put(2131362346, 3);
        sViewsWithIds.put(2131362343, 4);
        sViewsWithIds.put(2131362337, 5);
        sViewsWithIds.put(2131362344, 6);
    }

    /**
     * Zero means no rebind is pending; only invalidateAll makes it nonzero.
     */
    public long mDirtyFlags;

    public FragmentProBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, TextView titleText, StkTextView subtitleText) {
        // All eight arguments are passed through unchanged and in the same order.
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The write is made under the lock so that hasPendingBindings and executeBindings see
            // it in order.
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
        // Accepts every variable id with true and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the rebind without setting any text or image.
            mDirtyFlags = 0;
        }
    }

}
