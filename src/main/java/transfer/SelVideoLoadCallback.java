/*
 * Loads media through MediaUtil2.loadMedia with the activity's context and type 2, then shows the
 * result on SelVideoActivity. doBackground emits the list. accept fills the adapter and shows
 * recyclerView, or shows emptyView instead when the list is empty.
 */
package transfer;

import android.view.View;

import flc.ast.activity.SelVideoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.callbacks.MediaUtil2;
import stark.common.basic.utils.RxUtil;

public final class SelVideoLoadCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public SelVideoLoadCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override
    public final void accept(Object mediaList) {
        List list = (List) mediaList;
        // A non-empty list replaces the adapter's contents. An empty one leaves the adapter as it
        // is and only swaps the visible view.
        if (list.size() > 0) {
            SelVideoActivity.getSelVideoAdapter(this.activity).setList(list);
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaUtil2.loadMedia(this.activity.mContext, 2));
    }
}
