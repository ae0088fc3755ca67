package helpers;

import android.view.View;

import com.valtaza.apkextract.lib.ui.AeDefApkInfoActivity;

/**
 * Title bar clicks of the apk screen: kind 0 is back, kind 1 opens the search.
 */
public final class BarClickListener implements View.OnClickListener {
    public final AeDefApkInfoActivity activity;
    public final int kind;

    public BarClickListener(AeDefApkInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind but 0, not only 1, opens the search, so the back button must be built with kind
        // 0.
        if (kind == 0) {
            AeDefApkInfoActivity.onBackClicked(activity, v);
        } else {
            AeDefApkInfoActivity.openSearch(activity, v);
        }
    }
}
