// Stand-in for BRVAH v3 (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x, not served):
// item view inflation shared by BaseQuickAdapter and BaseItemProvider.
package com.chad.library.adapter.base.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class AdapterUtils {
    private AdapterUtils() {
    }

    /**
     * Inflates an item layout into parent (not attached). A layout that has a data binding class is
     * inflated through DataBindingUtil, so its binding is made as the app's screens make theirs.
     */
    @NonNull
    public static View getItemView(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // BRVAH inflates the layout plainly; this stub tries DataBindingUtil first, so bound
        // layouts get a binding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
        if (binding != null) {
            return binding.getRoot();
        }
        return inflater.inflate(layoutResId, parent, false);
    }
}
