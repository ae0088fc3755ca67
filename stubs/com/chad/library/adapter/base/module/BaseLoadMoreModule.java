// Stand-in for BRVAH v3 com.chad.library.adapter.base.module.BaseLoadMoreModule. Only its two
// renamed lambdas are called (never constructed in the project): a(module) is the posted load-more
// request, b(module, view) is a click on the load-more view.
package com.chad.library.adapter.base.module;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BaseLoadMoreModule {
    private static final int STATUS_COMPLETE = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_FAIL = 2;

    private final BaseQuickAdapter<?, ?> baseQuickAdapter;
    private int loadMoreStatus = STATUS_COMPLETE;

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    public void loadMoreToLoading() {
        if (loadMoreStatus == STATUS_LOADING) {
            return;
        }
        loadMoreStatus = STATUS_LOADING;
        // BRVAH also calls the load-more listener here, and this stub has none.
        baseQuickAdapter.notifyDataSetChanged();
    }

    /** The posted load-more request. */
    public static void a(@NonNull BaseLoadMoreModule module) {
        module.loadMoreToLoading();
    }

    /** A click on the load-more view retries after a failure or a completed page. */
    public static void b(@NonNull BaseLoadMoreModule module, @NonNull View view) {
        if (module.loadMoreStatus == STATUS_FAIL || module.loadMoreStatus == STATUS_COMPLETE) {
            module.loadMoreToLoading();
        }
    }
}
