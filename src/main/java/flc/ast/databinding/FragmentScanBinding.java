/*
 * Holds the scan tab's views: two event containers of different kinds, two image buttons and the
 * scan type RecyclerView. The caller passes each view already resolved; the constructor stores
 * them with no lookup and tells the base class there are 0 observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Scan tab: the two event containers, the animal and plant buttons and the scan type grid. The
 * views come in ascending id order.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView scanTypeOneButton;
    public final ImageView scanTypeZeroButton;
    public final RecyclerView scanTypeList;

    public FragmentScanBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            StkEvent5Container event5Container, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        // The first image goes to scanTypeOneButton and the second to scanTypeZeroButton, so
        // callers must pass them in that order.
        this.scanTypeOneButton = firstImage;
        this.scanTypeZeroButton = secondImage;
        this.scanTypeList = recyclerView;
    }
}
