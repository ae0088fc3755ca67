/*
 * Abstract binding base that holds two image views, a StkTextView and a TextView from one layout
 * as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogScanTipBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final StkTextView tipText;

    public final TextView tipLabel;

    /**
     * Parameter order differs from the sibling bindings: the root comes first and the component
     * fifth, and the subclass forwards it in exactly that order.
     */
    public DialogScanTipBinding(View _root, ImageView firstImage, ImageView secondImage, TextView tipLabel, DataBindingComponent _bindingComponent, StkTextView tipText) {
        // Local field count 0: the base class tracks no observables.
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.tipText = tipText;
        this.tipLabel = tipLabel;
    }
}
