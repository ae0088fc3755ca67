/*
 * Abstract binding exposing ivBack, the LinearLayout llNone and the RecyclerView rvList as final
 * fields, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchDeviceBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llNone;
    public final RecyclerView rvList;

    public ActivitySearchDeviceBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            LinearLayout llNone, RecyclerView rvList) {
        // The Object cast picks ViewDataBinding's Object-component constructor, and 0 registers no
        // observable fields.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.llNone = llNone;
        this.rvList = rvList;
    }
}
