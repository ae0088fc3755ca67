// Stand-in for the maker's sign-in screens (com.valtaza.usersysui): the VIP centre. Billing is a
// plain stand-in: its order list adapter only holds what it is given; nothing is paid.
package com.valtaza.usersysui.lib.vip;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersysui.lib.base.BaseUserFragment;

public class BaseVipCenterFragment extends BaseUserFragment {
    private final BaseQuickAdapter<Object, BaseViewHolder> adapter =
            new BaseQuickAdapter<Object, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, Object item) {
                    holder.<TextView>getView(android.R.id.text1).setText(String.valueOf(item));
                }
            };
    private boolean listLoaded;

    public static BaseQuickAdapter<Object, BaseViewHolder> getAdapter(BaseVipCenterFragment fragment) {
        return fragment.adapter;
    }

    public static void onListLoaded(BaseVipCenterFragment fragment) {
        fragment.listLoaded = true;
    }
}
