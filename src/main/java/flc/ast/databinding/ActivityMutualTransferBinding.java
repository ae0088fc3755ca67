package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holder for the upload screen: the event container, the back and address buttons, the progress
 * bar and the result text. The screen reads the bar as d and the upload callback as progressBar;
 * both name the one bar.
 */
public abstract class ActivityMutualTransferBinding extends ViewDataBinding {
    public final StkEvent5Container a;
    public final ImageView b;
    public final ImageView c;
    public final SeekBar d;
    public final SeekBar progressBar;
    public final TextView resultText;

    public ActivityMutualTransferBinding(DataBindingComponent bindingComponent, View root,
            StkEvent5Container container, ImageView firstImage, ImageView secondImage, SeekBar seekBar,
            TextView textView) {
        // A local field count of 0 means this binding observes nothing.
        super((Object) bindingComponent, root, 0);
        this.a = container;
        this.b = firstImage;
        this.c = secondImage;
        this.d = seekBar;
        // This is the same SeekBar as d, so progress set through either field moves the one bar.
        this.progressBar = seekBar;
        this.resultText = textView;
    }
}
