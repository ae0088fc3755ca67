/*
 * Holds the apk screen's back view, search view, tab strip and pager, each looked up once under
 * the root when the binding is built. Subclasses supply the binding behaviour.
 */
package com.valtaza.apkextract.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valtaza.apkextract.lib.R;

/**
 * Apk screen: a back view, b search view, c tab strip, d pager.
 */
public abstract class ActivityAeDefApkInfoBinding extends ViewDataBinding {

    public final View a;

    public final View b;

    public final TabLayout c;

    public final ViewPager d;

    public ActivityAeDefApkInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        // The cast makes the call resolve to the superclass constructor that takes an Object.
        super((Object) _bindingComponent, _root, _localFieldCount);
        // findViewById returns null when the layout lacks that id, so any of these fields can be
        // null.
        this.a = _root.findViewById(R.id.iv_back);
        this.b = _root.findViewById(R.id.iv_search);
        this.c = _root.findViewById(R.id.tab_layout);
        this.d = _root.findViewById(R.id.view_pager);
    }
}
