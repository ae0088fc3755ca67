/*
 * Loads media of kind 1 on a background thread, using the fragment's context and MediaUtil2. On
 * the result it fills the picture adapter and shows the list, or shows the title when the list is
 * empty.
 */
package app.ui.callback;

import android.view.View;

import app.callbacks.MediaUtil2;

import flc.ast.fragment.PictureFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PictureListCallback implements RxUtil.Callback<List> {
    public final PictureFragment fragment;

    public PictureListCallback(PictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        PictureFragment fragment = this.fragment;
        // Kind 1 is what this callback requests for pictures. The video callback passes 2 to the
        // same loader.
        emitter.onNext(MediaUtil2.loadMedia(fragment.mContext, 1));
    }

    @Override
    public void accept(List list) {
        PictureFragment fragment = this.fragment;
        // Expects a non-null list; size is read without a null check. An empty list hides the list
        // and shows the title.
        if (list.size() > 0) {
            PictureFragment.getPictureAdapter(fragment).setList(list);
            fragment.mDataBinding.pictureList.setVisibility(View.VISIBLE);
            fragment.mDataBinding.pictureTitle.setVisibility(View.GONE);
        } else {
            fragment.mDataBinding.pictureList.setVisibility(View.GONE);
            fragment.mDataBinding.pictureTitle.setVisibility(View.VISIBLE);
        }
    }
}
