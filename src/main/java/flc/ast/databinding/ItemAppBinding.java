/*
 * Abstract binding base with no view fields; it passes the component, root view and local field
 * count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAppBinding extends ViewDataBinding {

    public ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
