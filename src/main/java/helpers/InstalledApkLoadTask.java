/*
 * Fetches the non-system installed package names off the main thread through RxUtil. Then accept
 * closes the activity's progress dialog and hands the list to the fragment that shows it.
 */
package helpers;

import com.valtaza.apkextract.lib.model.AeUtil;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the installed non-system package names in the background and hands them to the
 * installed tab.
 */
public final class InstalledApkLoadTask implements RxUtil.Callback<List<String>> {
    public final AeDefApkInfoActivity activity;
    public final AeAppListFragment fragment;

    public InstalledApkLoadTask(AeDefApkInfoActivity activity, AeAppListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }

    @Override
    public void accept(List<String> list) {
        // The dialog is dismissed before the list is set, so it closes even if setting the list
        // throws.
        activity.dismissDialog();
        fragment.setPackageNames(list);
    }
}
