/*
 * Abstract binding base that keeps a StkRecycleView list and a title TextView from one layout as
 * public final fields set in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPictureBinding extends ViewDataBinding {

    public final StkRecycleView pictureList;

    public final TextView pictureTitle;

    public FragmentPictureBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView pictureList, TextView pictureTitle) {
        // A count of 0 means ViewDataBinding tracks no observable local fields for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.pictureList = pictureList;
        this.pictureTitle = pictureTitle;
    }
}
