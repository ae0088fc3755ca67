/*
 * Concrete binding that forwards a StkEvent1Container, an image view, three RecyclerViews, four
 * TextViews and a StkTextView to ActivityProRecordBinding. A static table pairs ten view ids with
 * binding indices. A dirty flag guarded by synchronized(this) drives the rebind cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityProRecordBindingImpl extends ActivityProRecordBinding  {

    // view ids with their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362345, 1);
        sViewsWithIds.put(2131362092, 2);
        sViewsWithIds.put(2131363628, 3);
        sViewsWithIds.put(2131363592, 4);
        sViewsWithIds.put(2131363545, 5);
        sViewsWithIds.put(2131363347, 6);
        sViewsWithIds.put(2131363339, 7);
        sViewsWithIds.put(2131363334, 8);
        sViewsWithIds.put(2131363602, 9);
        sViewsWithIds.put(2131363554, 10);
    }
    public long mDirtyFlags;

    /**
     * Arguments go to the superclass in the order received, with stkText between firstText and
     * secondText. The four TextView parameters share a type, so swapping two of them compiles
     * without error.
     */
    public ActivityProRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView image, RecyclerView firstList, RecyclerView secondList,
            RecyclerView thirdList, TextView firstText, StkTextView stkText, TextView secondText,
            TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, container, image, firstList, secondList, thirdList, firstText, stkText,
                secondText, thirdText, fourthText);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
