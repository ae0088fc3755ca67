/*
 * Abstract base binding for the audio selection item layout; it only passes its arguments to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelAudioBinding extends ViewDataBinding {

    public ItemSelAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
