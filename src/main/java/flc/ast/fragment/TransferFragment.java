/*
 * Shows the transfer entry screen with two tap targets. The panel icon goes through a pay event
 * keyed "fragment_transfer_key". Its TabSelectedListener reports back through the static
 * handlePermissionResult, which on success requests the media-access permission with a
 * TransferPermissionCallback. The layout tap opens TransferActivity directly.
 */
package flc.ast.fragment;

import flc.ast.R;

import app.ui.callback.TransferPermissionCallback;

import transfer.TabSelectedListener;

import android.view.View;

import flc.ast.activity.TransferActivity;
import flc.ast.databinding.FragmentTransferBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferFragment extends BaseNoModelFragment<FragmentTransferBinding> {

    private void getPermission() {
        // One fixed key is used, so all taps share the same count, with 3 passed as the free
        // number of times.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(getActivity(), "fragment_transfer_key", 3, new TabSelectedListener(this, 2));
    }

    /**
     * This is a static entry point so that the listener can reach the private result handler.
     */
    public static void handlePermissionResult(TransferFragment transferFragment, boolean result) {
        transferFragment.onTransferPermissionResult(result);
    }

    private void onTransferPermissionResult(boolean result) {
        if (result) {
            // The permission is requested only after a true result from the pay step.
            StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA").reqPermissionDesc(getString(R.string.perm_media_desc)).callback(new TransferPermissionCallback(this)).request();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.transferContainer);
        mDataBinding.transferPanelIcon.setOnClickListener(this);
        mDataBinding.transferLayout.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void onClickCallback(View view) {
        int vid = view.getId();
        // These are two separate ifs rather than an else chain, but a view has one id, so at most
        // one branch runs per tap.
        if (vid == R.id.transferPanelIcon) {
            getPermission();
        }
        // Opening TransferActivity skips both the pay step and the permission request.
        if (vid == R.id.transferLayout) {
            startActivity(TransferActivity.class);
        }
    }
}
