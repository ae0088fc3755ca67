/*
 * Abstract binding base that holds a StkRecycleView list and a title TextView from a layout as
 * public final fields, assigned once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAudioBinding extends ViewDataBinding {

    public final StkRecycleView audioList;

    public final TextView audioTitle;

    public FragmentAudioBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView audioList, TextView audioTitle) {
        // Uses the Object-typed component constructor with 0 observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.audioList = audioList;
        this.audioTitle = audioTitle;
    }
}
