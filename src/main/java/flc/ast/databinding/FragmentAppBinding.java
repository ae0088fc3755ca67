/*
 * Abstract binding base that exposes a StkRecycleView list and a title TextView of one layout as
 * public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAppBinding extends ViewDataBinding {

    public final StkRecycleView appList;

    public final TextView appTitle;

    public FragmentAppBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView appList, TextView appTitle) {
        // 0 observable local fields are registered with ViewDataBinding.
        super((Object) _bindingComponent, _root, 0);
        this.appList = appList;
        this.appTitle = appTitle;
    }
}
