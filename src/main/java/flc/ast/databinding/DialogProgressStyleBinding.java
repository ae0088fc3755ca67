/*
 * Abstract binding base that keeps a seek bar and its text view from one layout as public final
 * fields, set once from constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressStyleBinding extends ViewDataBinding {

    public final SeekBar progressSeekBar;

    public final TextView progressText;

    public DialogProgressStyleBinding(DataBindingComponent _bindingComponent, View _root, SeekBar progressSeekBar, TextView progressText) {
        // The count of 0 tells ViewDataBinding that there are no observable local fields to track.
        super((Object) _bindingComponent, _root, 0);
        this.progressSeekBar = progressSeekBar;
        this.progressText = progressText;
    }
}
