/*
 * Abstract binding base that exposes a StkEvent5Container, a StkLinearLayout and an ImageView from
 * one layout as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentTransferBinding extends ViewDataBinding {

    public final StkEvent5Container transferContainer;

    public final StkLinearLayout transferLayout;

    public final ImageView transferPanelIcon;

    public FragmentTransferBinding(DataBindingComponent _bindingComponent, View _root, StkEvent5Container transferContainer, StkLinearLayout transferLayout, ImageView transferPanelIcon) {
        // The cast to Object selects the base constructor, and 0 means there are no observable
        // local fields.
        super((Object) _bindingComponent, _root, 0);
        this.transferContainer = transferContainer;
        this.transferLayout = transferLayout;
        this.transferPanelIcon = transferPanelIcon;
    }
}
