// Stand-in for XPopup (com.lxj.xpopup, not served): a list popup attached to a view. Shown as an
// android.widget.PopupMenu at that view; a chosen item calls onSelect(position, text).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final Context context;
    private final View atView;
    private final String[] data;
    @Nullable
    private final int[] iconIds;
    @Nullable
    private final OnSelectListener selectListener;
    private int contentGravity;
    @Nullable
    private PopupMenu popupMenu;

    public AttachListPopupView(@NonNull Context context, @NonNull View atView, @NonNull String[] data,
                               @Nullable int[] iconIds, @Nullable OnSelectListener selectListener) {
        this.context = context;
        this.atView = atView;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    /** Gravity of the item text (Gravity.LEFT, CENTER...). */
    public AttachListPopupView setContentGravity(int gravity) {
        // The gravity is stored but never applied to the menu items, unlike XPopup, where it
        // aligns the item text.
        this.contentGravity = gravity;
        return this;
    }

    @Override
    public AttachListPopupView show() {
        // The list is shown as a platform PopupMenu, not XPopup's own list view, so it takes the
        // menu theme's look.
        PopupMenu menu = new PopupMenu(context, atView);
        Menu items = menu.getMenu();
        for (int i = 0; i < data.length; i++) {
            MenuItem item = items.add(Menu.NONE, i, i, data[i]);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setIcon(iconIds[i]);
            }
        }
        menu.setOnMenuItemClickListener(item -> {
            int position = item.getItemId();
            if (selectListener != null) {
                selectListener.onSelect(position, data[position]);
            }
            return true;
        });
        popupMenu = menu;
        menu.show();
        return this;
    }

    @Override
    public void dismiss() {
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
    }
}
