/*
 * Loads media through MediaUtil2.loadMedia with the activity's context and type 1, then shows the
 * result on SelPicActivity. doBackground emits the list. accept fills the adapter and shows
 * recyclerView, or shows titleText instead when the list is empty.
 */
package transfer;

import android.view.View;

import flc.ast.activity.SelPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.callbacks.MediaUtil2;
import stark.common.basic.utils.RxUtil;

public final class SelPicLoadCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override
    public final void accept(Object mediaList) {
        List list = (List) mediaList;
        // A non-empty list replaces the adapter's contents. An empty one leaves the adapter as it
        // is and only swaps the visible view.
        if (list.size() > 0) {
            SelPicActivity.getSelPicAdapter(this.activity).setList(list);
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.titleText.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.activity.mDataBinding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaUtil2.loadMedia(this.activity.mContext, 1));
    }
}
