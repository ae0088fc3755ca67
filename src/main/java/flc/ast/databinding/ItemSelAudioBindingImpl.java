/*
 * Concrete binding for the audio selection item: it indexes two views by id and keeps one dirty
 * flag, binding no variables and observing no fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemSelAudioBindingImpl extends ItemSelAudioBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes count up from 1, here 1 for the check image and 2 for the category text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImageCheck, 1);
        sViewsWithIds.put(R.id.tvItemCategory, 2);
    }

    public long mDirtyFlags;


    public ItemSelAudioBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports true only between an invalidateAll call and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing, so setting a variable never changes what
     * executeBindings does.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
}
