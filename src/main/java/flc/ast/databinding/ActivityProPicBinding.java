/*
 * Abstract binding exposing ivBack, ivSelectAll and the RecyclerView rvPic as final fields, set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityProPicBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSelectAll;
    public final RecyclerView rvPic;

    public ActivityProPicBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivSelectAll, RecyclerView rvPic) {
        // The 0 passed up means the base class tracks no observable fields for this binding.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivSelectAll = ivSelectAll;
        this.rvPic = rvPic;
    }
}
