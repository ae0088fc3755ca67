// Stand-in for BRVAH v3 com.chad.library.adapter.base.provider.BaseItemProvider: makes and binds
// the item views of one item view type for a BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.util.AdapterUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemProvider<T> {
    private Context context;
    @Nullable
    private WeakReference<BaseProviderMultiAdapter<?>> weakAdapter;
    private final ArrayList<Integer> clickViewIds = new ArrayList<>();

    /** The item view type this provider serves. */
    public abstract int getItemViewType();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    /** Partial update (notifyItemChanged with a payload); does nothing unless overridden. */
    public void convert(@NonNull BaseViewHolder helper, T item, @NonNull List<?> payloads) {
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public void setContext(@NonNull Context context) {
        this.context = context;
    }

    public void setAdapter(@NonNull BaseProviderMultiAdapter<?> adapter) {
        this.weakAdapter = new WeakReference<>(adapter);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BaseProviderMultiAdapter<T> getAdapter() {
        return weakAdapter == null ? null : (BaseProviderMultiAdapter<T>) weakAdapter.get();
    }

    /** Inflates getLayoutId() (through data binding when the layout has a binding class). */
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(AdapterUtils.getItemView(parent, getLayoutId()));
    }

    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
    }

    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
    }

    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
    }

    /** Item click when the adapter has no OnItemClickListener. */
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    /** Child click (ids from addChildClickViewIds) when the adapter has no OnItemChildClickListener. */
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    public void addChildClickViewIds(@IdRes int... ids) {
        for (int id : ids) {
            clickViewIds.add(id);
        }
    }

    @NonNull
    public ArrayList<Integer> getChildClickViewIds() {
        return clickViewIds;
    }
}
