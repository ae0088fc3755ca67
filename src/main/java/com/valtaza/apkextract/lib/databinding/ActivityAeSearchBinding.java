/*
 * Holds the search screen's back view and search view, each found once under the root when the
 * binding is built. A field is null if the layout lacks its id, and subclasses supply the binding
 * behaviour.
 */
package com.valtaza.apkextract.lib.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.apkextract.lib.R;

/**
 * Search screen: a back view, b search view.
 */
public abstract class ActivityAeSearchBinding extends ViewDataBinding {

    public final View a;

    public final SearchView b;

    public ActivityAeSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.a = _root.findViewById(R.id.iv_back);
        this.b = _root.findViewById(R.id.search_view);
    }
}
