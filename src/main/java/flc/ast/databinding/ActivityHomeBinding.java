/*
 * Holds direct references to the home screen's container and four tab views, so the hosting screen
 * can reach them without its own lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Home screen: the tab container and the four tab views of the bottom bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout flHomeContainer;

    public final TextView tvTabTransfer;

    public final TextView tvTabPro;

    public final TextView tvTabScan;

    public final TextView tvTabMy;

    /**
     * The base constructor runs first, then each field is found by id inside this root only; a
     * field is null if the layout lacks that id.
     */
    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = _root.findViewById(R.id.flHomeContainer);
        this.tvTabTransfer = _root.findViewById(R.id.tvTabTransfer);
        this.tvTabPro = _root.findViewById(R.id.tvTabPro);
        this.tvTabScan = _root.findViewById(R.id.tvTabScan);
        this.tvTabMy = _root.findViewById(R.id.tvTabMy);
    }
}
