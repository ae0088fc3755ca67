/*
 * Gives the video fragment typed access to its list and title views, which the caller supplies;
 * the constructor stores them and registers the root with 0 observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the list and title views of the video fragment.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {

    public final StkRecycleView videoList;

    public final TextView videoTitle;

    public FragmentVideoBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView videoList, TextView videoTitle) {
        super((Object) _bindingComponent, _root, 0);
        this.videoList = videoList;
        this.videoTitle = videoTitle;
    }
}
