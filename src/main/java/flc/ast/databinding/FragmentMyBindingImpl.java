/*
 * Concrete user centre binding with no variables. invalidateAll marks a rebind pending and
 * requests it, executeBindings clears the mark, and hasPendingBindings reads it, all under the
 * instance lock. setVariable accepts any id and onFieldChange never reports a change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * User centre binding; no variables, the pending flag is its only state.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * The bound views by slot; slot 0 is unused. The abstract half finds each view by its id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvNickname, 2);
        sViewsWithIds.put(R.id.tvUserId, 3);
        sViewsWithIds.put(R.id.ivVip, 4);
        sViewsWithIds.put(R.id.tvSetting, 5);
        sViewsWithIds.put(R.id.tvVip, 6);
    }

    /**
     * Zero when nothing is pending; invalidateAll only ever writes 1.
     */
    public long mDirtyFlags;

    public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock, then requestRebind is called outside it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for any id, yet no value is kept, since the layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding step; the views keep whatever the fragment sets
        // on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
