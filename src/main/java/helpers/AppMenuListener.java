/*
 * Runs the action picked in one app's more-menu popup against the owning list fragment, using the
 * package name and collected state captured when the listener was built. Positions 0 to 2 map to
 * export, copy and details; any other position toggles the collected state.
 */
package helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;

/**
 * The more menu of one installed app: 0 export, 1 copy the package name, 2 app details,
 * 3 collect or cancel the collect.
 */
public final class AppMenuListener implements OnSelectListener {
    public final AeAppListFragment fragment;
    public final String packageName;
    /**
     * Snapshot from construction; it decides whether the last menu item removes or adds the
     * collect.
     */
    public final boolean collected;

    public AppMenuListener(AeAppListFragment fragment, String packageName, boolean collected) {
        this.fragment = fragment;
        this.packageName = packageName;
        this.collected = collected;
    }

    @Override
    public void onSelect(int position, String text) {
        switch (position) {
            case 0:
                fragment.handleExport(packageName);
                break;
            case 1:
                // Puts the package name on the system clipboard as plain text labelled package;
                // requireContext throws if the fragment is no longer attached.
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("package", packageName));
                break;
            case 2:
                fragment.lookAppDetail(packageName);
                break;
            // Position 3 and any higher index land here.
            default:
                if (collected) {
                    AeCollectManager.getInstance().delCollect(packageName);
                } else {
                    AeCollectManager.getInstance().addCollect(packageName);
                }
                break;
        }
    }
}
