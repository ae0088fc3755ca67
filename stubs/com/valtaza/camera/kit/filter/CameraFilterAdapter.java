// Stand-in for the maker's camera kit (com.valtaza.camera.kit): the filter list adapter. Plain:
// each row shows its item (the code's filter.FilterItem) as text.
package com.valtaza.camera.kit.filter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CameraFilterAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public int selectedPosition;

    public CameraFilterAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        TextView text = holder.getView(android.R.id.text1);
        text.setText(String.valueOf(item));
        text.setSelected(holder.getBindingAdapterPosition() == selectedPosition);
    }
}
