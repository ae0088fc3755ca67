/*
 * Gives the user centre fragment typed references to its six views. The constructor passes the
 * root and local field count to ViewDataBinding, then finds each view by id under that root, so
 * every field refers to a view of this one inflated layout; a missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * User centre tab: avatar, nickname, user id line, VIP mark, and the settings and VIP entries.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

    public final ImageView ivAvatar;

    public final TextView tvNickname;

    public final TextView tvUserId;

    public final ImageView ivVip;

    public final TextView tvSetting;

    public final TextView tvVip;

    /**
     * The cast to Object selects the base constructor that takes the component as Object.
     */
    public FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.ivAvatar = _root.findViewById(R.id.ivAvatar);
        this.tvNickname = _root.findViewById(R.id.tvNickname);
        this.tvUserId = _root.findViewById(R.id.tvUserId);
        this.ivVip = _root.findViewById(R.id.ivVip);
        this.tvSetting = _root.findViewById(R.id.tvSetting);
        this.tvVip = _root.findViewById(R.id.tvVip);
    }
}
