/*
 * Abstract binding base that keeps the four views of one layout as public final fields: two
 * images, a recycler list and a title text. Callers read them directly, and the generated subclass
 * supplies the rebind lifecycle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public ActivitySelPicBinding(DataBindingComponent _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView, TextView titleText) {
        // The cast selects the ViewDataBinding(Object, View, int) constructor; a count of 0 means
        // the base class tracks no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
