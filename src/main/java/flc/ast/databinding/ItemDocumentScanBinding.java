/*
 * Abstract base binding for a document scan item layout; it only passes its three arguments to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDocumentScanBinding extends ViewDataBinding {

    public ItemDocumentScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
