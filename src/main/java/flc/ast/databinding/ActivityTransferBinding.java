/*
 * Abstract binding base that keeps three image views from one layout as public final fields, each
 * set once in the constructor from the caller's arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransferBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public ActivityTransferBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        // A local field count of 0 means no observable fields are registered with the base class.
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
}
