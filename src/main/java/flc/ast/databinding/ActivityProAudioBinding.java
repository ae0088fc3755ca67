package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the audio cast screen (activity_pro_audio), in ascending id order: a play/pause,
 * b back, c reselect, d and e volume, f forward 10 s, g back 10 s.
 */
public abstract class ActivityProAudioBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final TextView f;
    public final TextView g;

    /**
     * The views are stored exactly as passed, so callers must give them in the order a to g.
     */
    public ActivityProAudioBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b,
            ImageView c, ImageView d, ImageView e, TextView f, TextView g) {
        // No observed fields; the views arrive already found.
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
