/*
 * Holds the video cast screen's views: an event container, five image controls, two text controls
 * and a MyFullScreen video view. The constructor receives each view already found and stores it
 * unchanged, giving the base class 0 observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the video cast screen (activity_pro_video), in ascending id order.
 */
public abstract class ActivityProVideoBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView startVideoBtn;
    public final ImageView pictureImg;
    public final ImageView proImg;
    public final ImageView volumeUp;
    public final ImageView volumeDown;
    public final TextView addVedioBtn;
    public final TextView reduceVedioBtn;
    /**
     * Typed as the app's own MyFullScreen, so callers can use its members without a cast.
     */
    public final MyFullScreen videoView;

    public ActivityProVideoBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView startVideoBtn, ImageView pictureImg, ImageView proImg,
            ImageView volumeUp, ImageView volumeDown, TextView addVedioBtn, TextView reduceVedioBtn,
            MyFullScreen videoView) {
        // Each argument lands in the field at the same position, so callers must pass the views in
        // field order.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.startVideoBtn = startVideoBtn;
        this.pictureImg = pictureImg;
        this.proImg = proImg;
        this.volumeUp = volumeUp;
        this.volumeDown = volumeDown;
        this.addVedioBtn = addVedioBtn;
        this.reduceVedioBtn = reduceVedioBtn;
        this.videoView = videoView;
    }
}
