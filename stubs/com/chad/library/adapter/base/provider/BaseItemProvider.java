// Stand-in for BRVAH v3 com.chad.library.adapter.base.provider.BaseItemProvider: makes and binds
// the item views of one item view type for a BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.util.AdapterUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {

    /** The item view type this provider serves. */
    public abstract int getItemViewType();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    /** Inflates getLayoutId() (through data binding when the layout has a binding class). */
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(AdapterUtils.getItemView(parent, getLayoutId()));
    }
}
