/*
 * Starts two flows, each with a permission request. A second_con click asks for all-media access
 * and hands the outcome to FileTransferPermissionCallback. A first_con click asks for all-media
 * access plus the camera and hands the outcome to FileScanQrPermissionCallback. thirdImage goes
 * through the shared ActivityClickListener with code 17.
 */
package flc.ast.activity;

import transfer.ActivityClickListener;
import transfer.FileTransferPermissionCallback;
import transfer.FileScanQrPermissionCallback;

import android.Manifest;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTransferBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class TransferActivity extends BaseAc<ActivityTransferBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_transfer;
    }

    @Override
    public void initView() {
        mDataBinding.thirdImage.setOnClickListener(new ActivityClickListener(this, 17));
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.firstImage.setOnClickListener(this);
    }

    private void getTransferPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA").reqPermissionDesc(getString(R.string.perm_media_desc))
                .callback(new FileTransferPermissionCallback(this))
                .request();
    }

    private void getReceivePermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA", Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.perm_receive_desc))
                .callback(new FileScanQrPermissionCallback(this))
                .request();

    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.second_con) {
            getTransferPermission();
        } else if (view.getId() == R.id.first_con) {
            getReceivePermission();
        }
    }

    // Entry point used by the shared click listener
    public static void onBackClick(TransferActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void initData() {

    }
}
