/*
 * Holds the package list's RecyclerView and a nested binding for the included empty placeholder,
 * both set up once in the constructor.
 */
package com.valtaza.apkextract.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.apkextract.lib.R;

/**
 * Package list: a the included empty placeholder, b the list.
 */
public abstract class FragmentAeAppListBinding extends ViewDataBinding {

    public final AeLayoutNoDataBinding a;

    public final RecyclerView b;

    public FragmentAeAppListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        // The nested binding is built directly on the view with id layout_no_data, with zero local
        // fields, rather than through the mapper.
        this.a = new AeLayoutNoDataBindingImpl(_bindingComponent, _root.findViewById(R.id.layout_no_data), 0);
        this.b = _root.findViewById(R.id.rv_app);
    }
}
