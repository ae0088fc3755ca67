/*
 * Abstract binding that exposes ivBack, ivMore, the StkRecycleView rvFile and tvTitle as final
 * fields, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFileTransferBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final StkRecycleView rvFile;
    public final TextView tvTitle;

    /**
     * Views come in the order ivBack, ivMore, rvFile, tvTitle, and the subclass forwards them in
     * that same order, so reordering here means changing its super call too.
     */
    public ActivityFileTransferBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivMore, StkRecycleView rvFile, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.rvFile = rvFile;
        this.tvTitle = tvTitle;
    }
}
