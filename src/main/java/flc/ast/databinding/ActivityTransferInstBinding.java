/*
 * Abstract binding base that exposes one image view and one text view from a layout as public
 * final fields, assigned in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransferInstBinding extends ViewDataBinding {

    public final ImageView transferIcon;

    public final TextView transferTitle;

    public ActivityTransferInstBinding(DataBindingComponent _bindingComponent, View _root, ImageView transferIcon, TextView transferTitle) {
        // Passes the component as an Object with 0 observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.transferIcon = transferIcon;
        this.transferTitle = transferTitle;
    }
}
