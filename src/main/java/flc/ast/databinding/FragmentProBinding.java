/*
 * Binds the cast hub's views: four image entries named for audio, picture, record and video
 * casting, a connection-state text and a search text. Each view is passed in already found; the
 * constructor gives the base class the root and 0 observed fields, then stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Views of the cast hub (fragment_pro), in ascending id order: the four media entries, the
 * connection label and the search button.
 */
public abstract class FragmentProBinding extends ViewDataBinding {
    public final ImageView castAudio;
    public final ImageView castPicture;
    public final ImageView castRecord;
    public final ImageView castVideo;
    public final TextView tvConnectState;
    public final StkTextView searchDevice;

    public FragmentProBinding(DataBindingComponent bindingComponent, View root, ImageView castAudio,
            ImageView castPicture, ImageView castRecord, ImageView castVideo, TextView tvConnectState,
            StkTextView searchDevice) {
        // Each argument is stored in the field at the same position, so the parameter order must
        // match the field order.
        super((Object) bindingComponent, root, 0);
        this.castAudio = castAudio;
        this.castPicture = castPicture;
        this.castRecord = castRecord;
        this.castVideo = castVideo;
        this.tvConnectState = tvConnectState;
        this.searchDevice = searchDevice;
    }
}
