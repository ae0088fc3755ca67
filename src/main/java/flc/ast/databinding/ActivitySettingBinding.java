/*
 * Exposes the settings screen's back icon, found by id in the root view after the base constructor
 * has taken the root; the field is null if the layout has no such id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Settings screen: the back icon.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final ImageView ivSettingBack;

    public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.ivSettingBack = _root.findViewById(R.id.ivSettingBack);
    }
}
