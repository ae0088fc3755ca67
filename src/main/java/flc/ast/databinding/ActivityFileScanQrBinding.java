package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the receive-side scan screen; the screen finds its views by id, so no view fields.
 */
public abstract class ActivityFileScanQrBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight through; this class adds no state of its own.
     */
    public ActivityFileScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
