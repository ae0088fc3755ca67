// Stand-in for BRVAH v3 com.chad.library.adapter.base.BaseQuickAdapter (3.x is not served; 4.x has
// another API). A real RecyclerView adapter over a list: setList/setNewInstance/getItem/getData/
// remove, item clicks and child clicks (addChildClickViewIds). Only what the project calls.
package com.chad.library.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.util.AdapterUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    @Nullable
    private OnItemClickListener mOnItemClickListener;
    @Nullable
    private OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Binds one item. */
    protected abstract void convert(@NonNull VH holder, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    /** Replaces the content with a copy of list and redraws. */
    public void setList(@Nullable Collection<? extends T> list) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    /** Uses list itself as the content (no copy) and redraws. */
    public void setNewInstance(@Nullable List<T> list) {
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Removes the first item equal to item, if any. */
    public void remove(T item) {
        int index = data.indexOf(item);
        if (index == -1) {
            return;
        }
        data.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, data.size() - index);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Makes the holder for viewType: here the item view of the adapter's layout. */
    @SuppressWarnings("unchecked")
    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is always a plain BaseViewHolder cast to VH, while BRVAH builds the VH subclass by
        // reflection.
        return (VH) new BaseViewHolder(AdapterUtils.getItemView(parent, layoutResId));
    }

    /** Makes the holder and binds its item click; the listener is looked up at click time. */
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final VH holder = onCreateDefViewHolder(parent, viewType);
        // This is set on every holder, with or without a listener, while BRVAH sets it only when a
        // listener exists.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    /** Child clicks are bound on every bind, so ids added after holders exist still count. */
    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        // BRVAH binds these once, at creation, and only with a child listener set.
        for (Integer id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mOnItemChildClickListener != null) {
                    mOnItemChildClickListener.onItemChildClick(this, v, pos);
                }
            });
        }
        convert(holder, getItem(position));
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    /** Child views (by id) whose clicks go to the OnItemChildClickListener. */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
        // BRVAH only records the ids, but here the bound items are redrawn.
        if (!data.isEmpty()) {
            notifyDataSetChanged();
        }
    }
}
