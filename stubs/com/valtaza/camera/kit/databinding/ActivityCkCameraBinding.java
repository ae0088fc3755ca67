// Stand-in for the camera kit's data binding of its filter camera screen (com.valtaza.camera.kit):
// only the views the code reads (never constructed). c and d are included layouts.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    /** Record button group: a is the record button image. */
    public final RecordButton c;
    /** Bottom bar: f is the part hidden while recording. */
    public final BottomBar d;
    /** Record time bar, shown while recording. */
    public final View e;
    /** Preview area. */
    public final View f;
    /** Filter panel. */
    public final View g;
    /** Watermark view. */
    public final View i;
    public final TextView tvRecordTime;

    protected ActivityCkCameraBinding(Object bindingComponent, View root, int localFieldCount,
                                      RecordButton c, BottomBar d, View e, View f, View g, View i,
                                      TextView tvRecordTime) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.tvRecordTime = tvRecordTime;
    }

    public static final class RecordButton {
        public final ImageView a;

        public RecordButton(ImageView a) {
            this.a = a;
        }
    }

    public static final class BottomBar {
        public final View f;

        public BottomBar(View f) {
            this.f = f;
        }
    }
}
