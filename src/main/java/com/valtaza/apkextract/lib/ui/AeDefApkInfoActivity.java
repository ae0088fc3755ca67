/*
 * Hosts three list tabs in a pager wired to a tab layout: installed apps, collected apps and
 * exported files. The installed list is filled asynchronously by InstalledApkLoadTask behind a
 * loading dialog. The collected list is read from AeCollectManager and kept in sync through the
 * AeCollectListener callbacks, registered in initData and removed in onDestroy.
 */
package com.valtaza.apkextract.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import helpers.AeTabPagerAdapter;
import helpers.BarClickListener;
import helpers.InstalledApkLoadTask;

import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.databinding.ActivityAeDefApkInfoBinding;
import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.model.AeCollectListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class AeDefApkInfoActivity extends BaseNoModelActivity<ActivityAeDefApkInfoBinding> implements AeCollectListener{

    /**
     * Tab fragments and their titles are added in pairs, so index i of mTitles labels index i of
     * mFragmentList.
     */
    public List<Fragment> mFragmentList;
    public List<String> mTitles;

    private AeAppListFragment mCollectedAppFragment;

    @Override
    public void initView() {
        mFragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();

        // installed apk
        AeAppListFragment allAppFragment = new AeAppListFragment();
        // Loading starts before the fragment's view exists; AeAppListFragment.setPackageNames
        // stores a list that arrives early and shows it later in initView.
        loadInstalledApkData(allAppFragment);
        mFragmentList.add(allAppFragment);
        mTitles.add(getString(R.string.ae_installed_apk));

        // collected apk
        mCollectedAppFragment = new AeAppListFragment();
        List<String> pkgNames = AeCollectManager.getInstance().getCollectPackageNames();
        mCollectedAppFragment.setPackageNames(pkgNames);
        mFragmentList.add(mCollectedAppFragment);
        mTitles.add(getString(R.string.ae_collected));

        // exported
        AeExportedFragment exportedFragment = new AeExportedFragment();
        mFragmentList.add(exportedFragment);
        mTitles.add(getString(R.string.ae_exported));

        // The two bar buttons share one listener class, and the number picks the action for each.
        mDataBinding.a.setOnClickListener(new BarClickListener(this, 0));
        mDataBinding.b.setOnClickListener(new BarClickListener(this, 1));

        mDataBinding.d.setAdapter(new AeTabPagerAdapter(this, getSupportFragmentManager()));
        // Binding the tab layout to the pager after the adapter is set lets the tabs take their
        // labels from that adapter.
        mDataBinding.c.setupWithViewPager(mDataBinding.d);

        mDataBinding.d.setCurrentItem(0);
    }

    private void loadInstalledApkData(AeAppListFragment fragment) {
        showDialog(getString(R.string.ae_loading_data));
        RxUtil.create(new InstalledApkLoadTask(this,fragment));
    }

    @Override
    public void initData() {
        AeCollectManager.getInstance().addListener(this);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ae_def_apk_info;
    }

    public static void openSearch(AeDefApkInfoActivity activity, View view) {
        activity.startActivity(AeSearchActivity.class);
    }

    public static void onBackClicked(AeDefApkInfoActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onAdd(@NonNull String packageName) {
        // When a package is added, the whole collected list is read again and replaced rather than
        // inserting a single row.
        List<String> pkgNames = AeCollectManager.getInstance().getCollectPackageNames();
        mCollectedAppFragment.setPackageNames(pkgNames);
    }

    @Override
    public void onDel(@NonNull String packageName) {
        // When a package is removed, only that entry is dropped from the collected tab.
        mCollectedAppFragment.delPackageName(packageName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the AeCollectManager singleton so that it no longer calls back into
        // this destroyed activity.
        AeCollectManager.getInstance().delListener(this);
    }
}
