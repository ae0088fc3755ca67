package helpers;

import android.view.View;

import com.valtaza.apkextract.lib.ui.AeAppListFragment;

/**
 * Dialog button of an export: kind 0 confirms overwriting an earlier export, kind 1 confirms a
 * new one.
 */
public final class ExportDialogListener implements View.OnClickListener {
    public final AeAppListFragment fragment;
    /**
     * Package whose apk the confirmed export copies.
     */
    public final String packageName;
    public final int kind;

    public ExportDialogListener(AeAppListFragment fragment, String packageName, int kind) {
        this.fragment = fragment;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind but 0 confirms a new export, so a kind outside 0 and 1 exports rather than
        // overwrites.
        if (kind == 0) {
            AeAppListFragment.onOverwriteConfirmed(fragment, packageName, v);
        } else {
            AeAppListFragment.onExportConfirmed(fragment, packageName, v);
        }
    }
}
