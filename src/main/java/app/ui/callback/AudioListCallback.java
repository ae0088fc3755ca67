/*
 * Loads audio items on a background thread through MediaLoader. On the result it hands them to the
 * fragment's audio adapter and shows the list, or shows the title when nothing was found.
 */
package app.ui.callback;

import android.view.View;

import flc.ast.fragment.AudioFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class AudioListCallback implements RxUtil.Callback<List> {
    public final AudioFragment fragment;

    public AudioListCallback(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        // The whole result is emitted once per run.
        emitter.onNext(MediaLoader.loadAudio());
    }

    @Override
    public void accept(List list) {
        AudioFragment fragment = this.fragment;
        // Null and empty results are treated the same and show the title instead of the list.
        if (list != null && list.size() != 0) {
            AudioFragment.getSelAudioAdapter(fragment).setList(list);
            fragment.mDataBinding.audioList.setVisibility(View.VISIBLE);
            fragment.mDataBinding.audioTitle.setVisibility(View.GONE);
        } else {
            fragment.mDataBinding.audioList.setVisibility(View.GONE);
            fragment.mDataBinding.audioTitle.setVisibility(View.VISIBLE);
        }
    }
}
