/*
 * Binds the cast history screen's views to typed fields: an event container, a back icon, three
 * RecyclerViews named for audio, picture and video, TextViews named for the same kinds, a reset
 * StkTextView and a TextView named llNull. The caller supplies every view already resolved; the
 * constructor looks nothing up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the cast history screen (activity_pro_record), in ascending id order.
 */
public abstract class ActivityProRecordBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView back;
    public final RecyclerView rvAudio;
    public final RecyclerView rvPicture;
    public final RecyclerView rvVideo;
    public final TextView btnAudio;
    public final StkTextView btnReset;
    public final TextView btnPic;
    public final TextView llNull;
    public final TextView btnVideo;

    public ActivityProRecordBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView back, RecyclerView rvAudio, RecyclerView rvPicture,
            RecyclerView rvVideo, TextView btnAudio, StkTextView btnReset, TextView btnPic, TextView llNull,
            TextView btnVideo) {
        // Passes 0 local fields to the base class because the layout observes no data; the ten
        // views are then stored in the order the parameters arrive.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.back = back;
        this.rvAudio = rvAudio;
        this.rvPicture = rvPicture;
        this.rvVideo = rvVideo;
        this.btnAudio = btnAudio;
        this.btnReset = btnReset;
        this.btnPic = btnPic;
        this.llNull = llNull;
        this.btnVideo = btnVideo;
    }
}
