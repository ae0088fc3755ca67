package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Scan result screen: the first and second pictures inside the saved content layout, the back
 * image and the save button. The views come in ascending id order.
 */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
    public final ImageView imageTop;
    public final ImageView back;
    public final ImageView imageBottom;
    public final StkLinearLayout btnSave;
    public final RelativeLayout contentLayout;

    /**
     * firstImage becomes imageTop, secondImage back and thirdImage imageBottom. The mapping is by
     * position only, so the argument order matters.
     */
    public ActivityScanResultBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, StkLinearLayout stkLayout, RelativeLayout relativeLayout) {
        super((Object) bindingComponent, root, 0);
        this.imageTop = firstImage;
        this.back = secondImage;
        this.imageBottom = thirdImage;
        this.btnSave = stkLayout;
        this.contentLayout = relativeLayout;
    }
}
