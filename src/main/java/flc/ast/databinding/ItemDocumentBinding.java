/*
 * Abstract binding base with no view fields; its constructor forwards the component, root and
 * local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDocumentBinding extends ViewDataBinding {

    public ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
