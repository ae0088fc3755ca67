// Stand-in for BRVAH v3 com.chad.library.adapter.base.BaseProviderMultiAdapter: a BaseQuickAdapter
// whose item views are made and bound by item providers, chosen by item view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<? super T>> mItemProviders = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    /** The item view type of the item at position; it selects the provider. */
    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    /** Adds a provider for its getItemViewType(); a later one for the same type replaces it. */
    public void addItemProvider(@NonNull BaseItemProvider<? super T> provider) {
        // Unlike BRVAH, the provider is never given this adapter or a context.
        mItemProviders.put(provider.getItemViewType(), provider);
    }

    @NonNull
    private BaseItemProvider<? super T> requireProvider(int viewType) {
        BaseItemProvider<? super T> provider = mItemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider added for view type " + viewType);
        }
        return provider;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return requireProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        requireProvider(holder.getItemViewType()).convert(holder, item);
    }
}
