/*
 * Concrete binding that forwards a StkEvent1Container, five image views, two text views and a
 * MyFullScreen view to ActivityProVideoBinding. It runs a flag-only rebind cycle: invalidateAll
 * sets the dirty flag and requests a rebind, executeBindings clears it, and no view receives
 * values from this class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityProVideoBindingImpl extends ActivityProVideoBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362347, 1);
        sViewsWithIds.put(2131362092, 2);
        sViewsWithIds.put(2131365303, 3);
        sViewsWithIds.put(2131362365, 4);
        sViewsWithIds.put(2131363604, 5);
        sViewsWithIds.put(2131362333, 6);
        sViewsWithIds.put(2131363568, 7);
        sViewsWithIds.put(2131362379, 8);
        sViewsWithIds.put(2131362380, 9);
    }
    public long mDirtyFlags;

    public ActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, ImageView fifthImage, TextView firstText, TextView secondText,
            MyFullScreen fullScreen) {
        super(bindingComponent, root, container, firstImage, secondImage, thirdImage, fourthImage, fifthImage,
                firstText, secondText, fullScreen);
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
        // Returns false for every field id, so observed data never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
