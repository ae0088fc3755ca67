/*
 * Abstract binding exposing ivBack, ivShare, the tvDuration TextView and the StkTextView tvName as
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityRecResultBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final TextView tvDuration;
    public final StkTextView tvName;

    /**
     * Unlike the sibling bindings, root comes first and bindingComponent fourth, so callers must
     * follow this order; the subclass constructor repeats it.
     */
    public ActivityRecResultBinding(View root, ImageView ivBack, ImageView ivShare, TextView tvDuration,
            DataBindingComponent bindingComponent, StkTextView tvName) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
    }
}
