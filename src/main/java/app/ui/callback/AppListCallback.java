/*
 * Loads the package names of installed non-system apps on a background thread. It then wraps each
 * name in an ApkBean for the app adapter and toggles between the list and the empty title.
 */
package app.ui.callback;

import android.view.View;

import com.valtaza.apkextract.lib.model.AeUtil;

import flc.ast.bean.ApkBean;
import flc.ast.fragment.AppFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class AppListCallback implements RxUtil.Callback<List<String>> {
    public final AppFragment fragment;

    public AppListCallback(AppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        // Emits one list per run, the whole result at once.
        emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }

    @Override
    public void accept(List<String> list) {
        AppFragment fragment = this.fragment;
        // Called with 500 before the branch, so the dialog is dismissed whether or not any apps
        // were found.
        fragment.dismissDialog(500L);
        // Null and empty results both hide the list and show the title instead.
        if (list != null && list.size() > 0) {
            List<ApkBean> bean = new ArrayList<>();
            for (String b : list) {
                ApkBean apkBean = new ApkBean();
                // Only the package name is filled in; other ApkBean fields keep their defaults.
                apkBean.pkgName = b;
                bean.add(apkBean);
            }
            fragment.mDataBinding.appList.setVisibility(View.VISIBLE);
            fragment.mDataBinding.appTitle.setVisibility(View.GONE);
            AppFragment.getAppAdapter(fragment).setList(bean);
        } else {
            fragment.mDataBinding.appList.setVisibility(View.GONE);
            fragment.mDataBinding.appTitle.setVisibility(View.VISIBLE);
        }
    }
}
