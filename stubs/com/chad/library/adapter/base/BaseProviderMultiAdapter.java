// Stand-in for BRVAH v3 com.chad.library.adapter.base.BaseProviderMultiAdapter: a BaseQuickAdapter
// whose item views are made and bound by item providers, chosen by item view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<? super T>> mItemProviders = new SparseArray<>();

    public BaseProviderMultiAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    /** The item view type of the item at position; it selects the provider. */
    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    /** Adds a provider for its getItemViewType(); a later one for the same type replaces it. */
    public void addItemProvider(@NonNull BaseItemProvider<? super T> provider) {
        provider.setAdapter(this);
        mItemProviders.put(provider.getItemViewType(), provider);
    }

    @Nullable
    @NonNull
    private BaseItemProvider<? super T> requireProvider(int viewType) {
        BaseItemProvider<? super T> provider = mItemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found, please use addItemProvider() first!");
        }
        return provider;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider<? super T> provider = requireProvider(viewType);
        provider.setContext(parent.getContext());
        BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
        provider.onViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        requireProvider(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item, @NonNull List<Object> payloads) {
        requireProvider(holder.getItemViewType()).convert(holder, item, payloads);
    }

    /** Item click: the adapter's listener when set, else the provider's onClick. */
    @Override
    protected void onItemViewClick(@NonNull BaseViewHolder holder, @NonNull View v, int position) {
        if (getOnItemClickListener() != null) {
            super.onItemViewClick(holder, v, position);
            return;
        }
        BaseItemProvider<? super T> provider = mItemProviders.get(holder.getItemViewType());
        if (provider != null) {
            provider.onClick(holder, v, getItem(position), position);
        }
    }

    @NonNull
    @Override
    protected Collection<Integer> childClickViewIdsFor(@NonNull BaseViewHolder holder) {
        LinkedHashSet<Integer> ids = new LinkedHashSet<>(getChildClickViewIds());
        BaseItemProvider<? super T> provider = mItemProviders.get(holder.getItemViewType());
        if (provider != null) {
            ids.addAll(provider.getChildClickViewIds());
        }
        return ids;
    }

    /** Child click: the adapter's listener when set, else the provider's onChildClick. */
    @Override
    protected void onChildViewClick(@NonNull BaseViewHolder holder, @NonNull View v, int position) {
        if (getOnItemChildClickListener() != null) {
            super.onChildViewClick(holder, v, position);
            return;
        }
        BaseItemProvider<? super T> provider = mItemProviders.get(holder.getItemViewType());
        if (provider != null && provider.getChildClickViewIds().contains(v.getId())) {
            provider.onChildClick(holder, v, getItem(position), position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        BaseItemProvider<? super T> provider = mItemProviders.get(holder.getItemViewType());
        if (provider != null) {
            provider.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BaseItemProvider<? super T> provider = mItemProviders.get(holder.getItemViewType());
        if (provider != null) {
            provider.onViewDetachedFromWindow(holder);
        }
    }
}
