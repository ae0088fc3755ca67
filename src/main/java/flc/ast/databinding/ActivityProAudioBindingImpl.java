/*
 * Concrete binding that hands five image views and two text views to ActivityProAudioBinding and
 * tracks a single dirty flag under synchronized(this). invalidateAll raises the flag and requests
 * a rebind, and executeBindings lowers it without updating any of the seven views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityProAudioBindingImpl extends ActivityProAudioBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362338, 1);
        sViewsWithIds.put(2131362359, 2);
        sViewsWithIds.put(2131363604, 3);
        sViewsWithIds.put(2131362333, 4);
        sViewsWithIds.put(2131363568, 5);
        sViewsWithIds.put(2131362379, 6);
        sViewsWithIds.put(2131362380, 7);
    }
    public long mDirtyFlags;

    public ActivityProAudioBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
            TextView firstText, TextView secondText) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, firstText,
                secondText);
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
            // The read shares the lock with every write in this class, so a concurrent
            // invalidateAll or executeBindings is seen either wholly before or wholly after it.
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
