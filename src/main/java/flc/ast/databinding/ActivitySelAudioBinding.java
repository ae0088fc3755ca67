/*
 * Abstract binding exposing ivBack, ivSelectAll, the RecyclerView rvAudio and the TextView tvCount
 * as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelAudioBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSelectAll;
    public final RecyclerView rvAudio;
    public final TextView tvCount;

    /**
     * Views are assigned in the order ivBack, ivSelectAll, rvAudio, tvCount, matching the field
     * declarations.
     */
    public ActivitySelAudioBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivSelectAll, RecyclerView rvAudio, TextView tvCount) {
        // Passing 0 tells ViewDataBinding to track no observable fields, and the Object cast
        // selects its Object-component constructor.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivSelectAll = ivSelectAll;
        this.rvAudio = rvAudio;
        this.tvCount = tvCount;
    }
}
