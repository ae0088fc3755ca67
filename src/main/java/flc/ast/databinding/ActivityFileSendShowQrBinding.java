/*
 * Abstract binding that holds the ivQr and ivQrLogo image views as final fields for callers to
 * reach directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {
    public final ImageView ivQr;
    public final ImageView ivQrLogo;

    public ActivityFileSendShowQrBinding(DataBindingComponent bindingComponent, View root, ImageView ivQr, ImageView ivQrLogo) {
        // The Object cast selects the ViewDataBinding constructor that takes an Object component;
        // the 0 means no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.ivQr = ivQr;
        this.ivQrLogo = ivQrLogo;
    }
}
