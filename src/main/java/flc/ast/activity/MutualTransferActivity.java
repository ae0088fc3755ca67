/*
 * Sends the files chosen in ListHolder to port 5566 at this device's own address. initData turns
 * each stored path into a File and calls uploadFile. uploadFile shows a placeholder progress
 * value, then posts a TransferParams task to run one second later. getIp picks which address is
 * used.
 */
package flc.ast.activity;

import transfer.ActivityClickListener;
import transfer.TransferParams;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.ActivityMutualTransferBinding;
import app.ast.utils.ListHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.event.EventStatProxy;

public class MutualTransferActivity extends BaseAc<ActivityMutualTransferBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_mutual_transfer;
    }

    @Override
    public void initData() {
        List<File> files = new ArrayList<>();
        for (SelectFileBean selectFileBean : ListHolder.getInstance().list) {
            // Each path is parsed as a Uri and converted with UriUtils.uri2File, so stored paths
            // are expected in Uri form.
            files.add(UriUtils.uri2File(Uri.parse(selectFileBean.getPath())));
        }
        // The port matches the server that FileTransferActivity opens in mode 0.
        uploadFile(getIp(), 5566, files);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new ActivityClickListener(this, 3));
        mDataBinding.c.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_download_url) {
            startActivity(TransferInstActivity.class);
        }
    }

    public static void onBackClick(MutualTransferActivity p, View v) {
        p.goBack(v);
    }

    private void goBack(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void uploadFile(String ip, int port, List<File> filePathList) {
        Random random = new Random();
        // nextInt(50) yields 0 to 49, so the bar shows a random value from 10 to 59 that is not
        // measured from the transfer.
        int progress = random.nextInt(50) + 10;
        mDataBinding.d.setProgress(progress);

        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper, and the transfer task runs 1000 ms
        // later.
        handler.postDelayed(new TransferParams(this, ip, port, filePathList), 1000);
    }

    private String getIp() {
        // Computed before the Wi-Fi lookup so that it is ready as the fallback.
        String defaultIp = NetworkUtils.getIPAddress(true);
        try {
            String ip = NetworkUtils.getIpAddressByWifi();
            // An address starting with "192" wins; otherwise, or when the lookup throws, the
            // fallback from NetworkUtils.getIPAddress(true) is used.
            if (!TextUtils.isEmpty(ip) && ip.startsWith("192")) {
                return ip;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultIp;
    }
}
