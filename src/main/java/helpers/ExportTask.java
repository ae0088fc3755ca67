/*
 * Runs one apk export as an RxUtil callback. doBackground asks the exporter singleton to export
 * the package and emits whether export info came back. accept receives that flag, closes the
 * fragment's progress dialog and toasts either the export folder or a failure text.
 */
package helpers;

import android.widget.Toast;

import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.R;

import stark.common.basic.utils.RxUtil;

/**
 * Copies one app's apk into the export folder in the background, then closes the progress
 * dialog and says how it went.
 */
public final class ExportTask implements RxUtil.Callback<Boolean> {
    public final AeAppListFragment fragment;
    public final String packageName;

    public ExportTask(AeAppListFragment fragment, String packageName) {
        this.fragment = fragment;
        this.packageName = packageName;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        AeExportInfo info = AeExporter.getInstance().export(packageName);
        // A null result from export counts as failure, and only this boolean reaches accept.
        emitter.onNext(info != null);
    }

    @Override
    public void accept(Boolean success) {
        // The dialog is closed before the context check, so it still goes away when the fragment
        // has no context; in that case no toast is shown.
        fragment.dismissDialog();
        if (fragment.getContext() == null) {
            return;
        }
        String message = success
                ? fragment.getString(R.string.home_export_done, AeExporter.getExportRootDir())
                : fragment.getString(R.string.home_export_fail);
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
