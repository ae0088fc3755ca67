/*
 * Loads media of kind 2 on a background thread, using the fragment's context and MediaUtil2. On
 * the result it fills the video adapter and shows the list, or shows the title when nothing came
 * back.
 */
package app.ui.callback;

import android.view.View;

import app.callbacks.MediaUtil2;

import flc.ast.fragment.VideoFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class VideoListCallback implements RxUtil.Callback<List> {
    public final VideoFragment fragment;

    public VideoListCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        VideoFragment fragment = this.fragment;
        // Kind 2 is what this callback requests for videos. The picture callback passes 1 to the
        // same loader.
        emitter.onNext(MediaUtil2.loadMedia(fragment.mContext, 2));
    }

    @Override
    public void accept(List list) {
        VideoFragment fragment = this.fragment;
        // Expects a non-null list, since size is read directly. An empty list hides the list and
        // shows the title.
        if (list.size() > 0) {
            VideoFragment.getVideoAdapter(fragment).setList(list);
            fragment.mDataBinding.videoList.setVisibility(View.VISIBLE);
            fragment.mDataBinding.videoTitle.setVisibility(View.GONE);
        } else {
            fragment.mDataBinding.videoList.setVisibility(View.GONE);
            fragment.mDataBinding.videoTitle.setVisibility(View.VISIBLE);
        }
    }
}
