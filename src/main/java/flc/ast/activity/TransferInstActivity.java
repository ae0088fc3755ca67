/*
 * Puts this device's IP address followed by ":5566" in the title; transferIcon goes through the
 * shared listener with code 18 to the back handler.
 */
package flc.ast.activity;

import flc.ast.R;

import transfer.ActivityClickListener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTransferInstBinding;

public class TransferInstActivity extends BaseAc<ActivityTransferInstBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_transfer_inst;
    }

    @Override
    public void initView() {
        mDataBinding.transferIcon.setOnClickListener(new ActivityClickListener(this, 18));
    }

    // Entry point used by the shared click listener
    public static void onBackClick(TransferInstActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Takes the IPv4 address first, then prefers the Wi-Fi address when it is non-empty and starts
     * with "192". An empty Wi-Fi result, any other prefix or an exception keeps the IPv4 value.
     */
    private String getIp() {
        String ip = NetworkUtils.getIPAddress(true);
        try {
            String wifi = NetworkUtils.getIpAddressByWifi();
            if (!TextUtils.isEmpty(wifi) && wifi.startsWith("192")) {
                return wifi;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    @Override
    public void initData() {
        mDataBinding.transferTitle.setText(getIp() + ":5566");
    }
}
