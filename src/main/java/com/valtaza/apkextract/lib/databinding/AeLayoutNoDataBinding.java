package com.valtaza.apkextract.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The included empty-list placeholder: a is its root, shown when a list has no rows.
 */
public abstract class AeLayoutNoDataBinding extends ViewDataBinding {

    public final View a;

    /**
     * The placeholder has no child ids, so its single field is the root itself.
     */
    public AeLayoutNoDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        // The cast selects the super constructor taking an Object component.
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.a = _root;
    }
}
