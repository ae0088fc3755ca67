/*
 * Search screen: a query listener on the search view feeds search(), which passes the text to the
 * AeAppSearcher singleton with a callback. Results are shown by an AeAppListFragment added into
 * frame_app_container. The searcher is released in onDestroy.
 */
package com.valtaza.apkextract.lib.ui;

import transfer.ActivityClickListener;

import android.view.View;

import helpers.SearchQueryListener;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.databinding.ActivityAeSearchBinding;
import com.valtaza.apkextract.lib.model.AeAppSearcher;

import app.callbacks.MultiCallback;

import app.ui.ServerRunnable;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class AeSearchActivity extends BaseNoModelActivity<ActivityAeSearchBinding> {

    public AeAppListFragment mAppListFragment;

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new ActivityClickListener(this, 22));

        // The runnable is posted so it runs after the search view is laid out, not during
        // initView.
        mDataBinding.b.post(new ServerRunnable(this,6));
        mDataBinding.b.setOnQueryTextListener(new SearchQueryListener(this));

        mAppListFragment = new AeAppListFragment();
        FragmentUtils.add(getSupportFragmentManager(), mAppListFragment, R.id.frame_app_container);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ae_search;
    }

    public static void onBackClicked(AeSearchActivity activity, View v) {
        activity.onBackPressed();
    }

    public static void expandSearch(AeSearchActivity activity) {
        // Setting iconified to false expands the search view into its text field.
        activity.mDataBinding.b.setIconified(false);
    }

    public final void search(String query){
        // The callback is built from this activity so that results can reach mAppListFragment.
        AeAppSearcher.getInstance().search(query,new MultiCallback(this,13));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the singleton searcher when the screen is destroyed.
        AeAppSearcher.getInstance().release();
    }
}
