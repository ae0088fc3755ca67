/*
 * Loads the audio list with MediaLoader.loadAudio and shows it on SelAudioActivity. doBackground
 * emits the loaded list. accept hands the list to the activity's adapter and shows rvAudio, or
 * shows tvCount in its place when there is nothing to list.
 */
package transfer;

import android.view.View;

import flc.ast.activity.SelAudioActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class SelAudioLoadCallback implements RxUtil.Callback {
    public final SelAudioActivity activity;

    public SelAudioLoadCallback(SelAudioActivity selAudioActivity) {
        this.activity = selAudioActivity;
    }

    @Override
    public final void accept(Object mediaList) {
        List list = (List) mediaList;
        // A null or empty result only swaps which view is visible. The adapter is left untouched,
        // so it keeps whatever it held before.
        if (list == null || list.size() <= 0) {
            this.activity.mDataBinding.rvAudio.setVisibility(View.GONE);
            this.activity.mDataBinding.tvCount.setVisibility(View.VISIBLE);
            return;
        }
        SelAudioActivity.getSelAudioAdapter(this.activity).setList(list);
        this.activity.mDataBinding.rvAudio.setVisibility(View.VISIBLE);
        this.activity.mDataBinding.tvCount.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaLoader.loadAudio());
    }
}
