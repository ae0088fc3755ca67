/*
 * Abstract binding exposing a single image view, ivInst, as a final field; the base class receives
 * the root and zero observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenMirroringInstBinding extends ViewDataBinding {
    public final ImageView ivInst;

    public ActivityScreenMirroringInstBinding(DataBindingComponent bindingComponent, View root, ImageView ivInst) {
        super((Object) bindingComponent, root, 0);
        this.ivInst = ivInst;
    }
}
