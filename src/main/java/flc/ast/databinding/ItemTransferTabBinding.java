package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base binding for the transfer tab item layout; it only passes its arguments to
 * ViewDataBinding.
 */
public abstract class ItemTransferTabBinding extends ViewDataBinding {

    public ItemTransferTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
