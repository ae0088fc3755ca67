// Stand-in for the maker's camera kit (com.valtaza.camera.kit): the altimeter help dialog. Plain,
// only the called members (never constructed).
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AltimeterHelpDialog extends Dialog {
    public AltimeterHelpDialog(Context context) {
        super(context);
    }

    /** The step posted after showing: nothing to lay out in the plain dialog. */
    public static void runPosted(AltimeterHelpDialog dialog) {
    }

    /** A help item's close view was clicked: the dialog closes. */
    public static void handleItemChildClick(AltimeterHelpDialog dialog, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        dialog.dismiss();
    }
}
