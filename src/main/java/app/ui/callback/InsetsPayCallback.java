/*
 * Serves as both a window insets listener and a pay result callback, with the same target and two
 * offsets. When used for insets, target must be margin layout params; when used for pay results,
 * it must be a ScanFragment.
 */
package app.ui.callback;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

import flc.ast.fragment.ScanFragment;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class InsetsPayCallback implements IUserSysEvent.IPayEventCallback, OnApplyWindowInsetsListener {
    public final Object target;
    public final int startOffset;
    public final int endOffset;

    public InsetsPayCallback(int startOffset, int endOffset, Object target) {
        this.target = target;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Passes the margins, offsets, view and insets on to SearchView.b, which produces the
        // returned insets. The cast fails unless target is MarginLayoutParams.
        return SearchView.b((ViewGroup.MarginLayoutParams) this.target, startOffset, this.endOffset, v, insets);
    }

    @Override
    public void onPayOk(boolean result) {
        // The cast fails unless target is a ScanFragment; both offsets and the result are passed
        // through unchanged.
        ScanFragment.handlePermissionResult((flc.ast.fragment.ScanFragment) this.target, this.startOffset, this.endOffset, result);
    }
}
