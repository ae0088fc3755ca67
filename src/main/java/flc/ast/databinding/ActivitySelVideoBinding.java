package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the video pick screen (activity_sel_video), in ascending id order: confirm, back, the
 * video grid and the empty-state text.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
    public final ImageView confirmImage;
    public final ImageView backImage;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * confirmImage and backImage share a type, so swapping them compiles but crosses the two
     * buttons.
     */
    public ActivitySelVideoBinding(DataBindingComponent bindingComponent, View root, ImageView confirmImage,
            ImageView backImage, RecyclerView recyclerView, TextView emptyView) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.confirmImage = confirmImage;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
