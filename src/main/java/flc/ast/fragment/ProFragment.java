/*
 * Serves as the casting hub. It shows whether a device is connected and routes taps to device
 * search, recording, and the picture, audio and video pickers. Connection state is read from the
 * static fields of CastConnectionState. The label is refreshed in onResume, so a connection made
 * on another screen shows when this fragment comes back into view. The three pickers open only
 * while connected; device search and recording open at all times.
 */
package flc.ast.fragment;

import flc.ast.R;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ProRecordActivity;
import flc.ast.activity.SearchDeviceActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentProBinding;

import cast.CastScreenManager;

import state.CastConnectionState;

import stark.common.basic.base.BaseNoModelFragment;

public class ProFragment extends BaseNoModelFragment<FragmentProBinding> {

    private CastScreenManager mCastScreenManager;

    @Override
    public void initData() {
    }

    /**
     * 判断是否连接
     */
    private void isConnect() {
        // When connected, the label shows the stored device name; otherwise it shows the
        // not-connected text.
        if (CastConnectionState.isConnected) {
            mDataBinding.tvConnectState.setText(CastConnectionState.connectedName);
        } else {
            mDataBinding.tvConnectState.setText(getString(R.string.pro_not_connected));
        }
    }

    @Override
    public void initView() {
        mDataBinding.searchDevice.setOnClickListener(this);
        mDataBinding.castVideo.setOnClickListener(this);
        mDataBinding.castPicture.setOnClickListener(this);
        mDataBinding.castAudio.setOnClickListener(this);
        mDataBinding.castRecord.setOnClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pro;
    }

    @Override
    public void onClickCallback(View view) {
        int vid = view.getId();
        // Each id is handled by exactly one branch, and ids not listed are ignored.
        if (vid == R.id.searchDevice) {//搜索设备
            startActivity(SearchDeviceActivity.class);
        } else if (vid == R.id.castPicture) {//选择图片
            // Picking media to cast needs a live connection, so a toast is shown and nothing is
            // launched when disconnected; the same guard repeats for audio and video.
            if (!CastConnectionState.isConnected) {
                ToastUtils.showShort(R.string.pro_connect_first);
                return;
            }
            startActivity(SelPicActivity.class);
        } else if (vid == R.id.castAudio) {//选择音频
            if (!CastConnectionState.isConnected) {
                ToastUtils.showShort(R.string.pro_connect_first);
                return;
            }
            startActivity(SelAudioActivity.class);
        } else if (vid == R.id.castVideo) {//选择视频
            if (!CastConnectionState.isConnected) {
                ToastUtils.showShort(R.string.pro_connect_first);
                return;
            }
            startActivity(SelVideoActivity.class);
        } else if (vid == R.id.castRecord) {
            // The record screen is launched without checking the connection.
            startActivity(ProRecordActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only once at creation, so the label matches the current
        // connection state.
        isConnect();
    }
}
