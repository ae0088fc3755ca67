/*
 * Sending side of a file transfer: it shows a QR code of this device's IP address for a receiver
 * to scan, watches connectivity changes, and opens the sending server socket through
 * TransferableSendManager. initView runs these steps in order: draw the code, register the network
 * receiver, create the socket with a ReceiveListener, then start the connection-check task. The
 * public static helpers let those listener and task classes reach this activity's private state.
 * onDestroy clears the send manager unless markGoFileSend ran first, then unregisters the receiver
 * and closes the socket.
 */
package flc.ast.activity;

import flc.ast.R;

import network.NetworkChangeReceiver;

import transfer.ActivityClickListener;
import transfer.CheckConnectTask;
import transfer.ReceiveListener;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileSendShowQrBinding;
import flc.ast.dialog.SendProgressDialog;

import java.net.ServerSocket;

import app.callbacks.MultiCallback;

import qr.CastConnectionState;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {
    /**
     * Set only through markGoFileSend. While it is true, onDestroy leaves
     * TransferableSendManager's state in place.
     */
    private boolean hasGoFileSend = false;
    private BroadcastReceiver mNetReceiver;
    private ImageView mQrCodeView;
    /**
     * Stored through setServerSocket and closed in destroyCheckConnectTask.
     */
    private ServerSocket mServerSocket;

    private void createCheckConnectTask() {
        RxUtil.create(new CheckConnectTask(this));
    }

    /**
     * Teardown for the check task is closing mServerSocket with IOUtil.close.
     */
    private void destroyCheckConnectTask() {
        IOUtil.close(this.mServerSocket);
    }

    private String getIp() {
        String defaultIp = NetworkUtils.getIPAddress(true);
        try {
            String lanIp = NetworkUtils.getIpAddressByWifi();
            // prefer a local network address
            if (!TextUtils.isEmpty(lanIp) && lanIp.startsWith("192")) {
                return lanIp;
            }
            return defaultIp;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultIp;
        }
    }

    /**
     * These static bridges give outside listener and task classes access to private members and
     * methods.
     */
    public static void backClick(FileSendShowQrActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static ImageView getQrCodeView(FileSendShowQrActivity activity) {
        return activity.mQrCodeView;
    }

    public static ServerSocket getServerSocket(FileSendShowQrActivity activity) {
        return activity.mServerSocket;
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public static void markGoFileSend(FileSendShowQrActivity activity) {
        activity.hasGoFileSend = true;
    }

    public static void setServerSocket(FileSendShowQrActivity activity, ServerSocket serverSocket) {
        activity.mServerSocket = serverSocket;
    }

    public static void showSendProgress(FileSendShowQrActivity activity) {
        activity.showSendProgressDialog();
    }

    public static void refreshQrView(FileSendShowQrActivity activity, ImageView imageView) {
        activity.updateQrView(imageView);
    }

    private void registerNetReceiver() {
        // The null check keeps the receiver from being registered twice. unregisterNetReceiver
        // resets the field, so a later call registers again.
        if (this.mNetReceiver == null) {
            this.mNetReceiver = new NetworkChangeReceiver(false, this, 2);
            BroadcastReceiverUtil.registerReceiver(this.mContext, this.mNetReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    private void showSendProgressDialog() {
        SendProgressDialog sendProgressDialog = new SendProgressDialog(this.mContext);
        // Dialog events go to a MultiCallback bound to this activity with selector 7.
        sendProgressDialog.setListener(new MultiCallback(this, 7));
        sendProgressDialog.show();
    }

    private void unregisterNetReceiver() {
        BroadcastReceiver broadcastReceiver = this.mNetReceiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            this.mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView imageView) {
        // The bitmap side is 300dp converted to pixels. An empty IP is replaced by "invalid_ip",
        // so a code is still drawn.
        int qrSize = SizeUtils.dp2px(300.0f);
        String ip = getIp();
        if (TextUtils.isEmpty(ip)) {
            ip = "invalid_ip";
        }
        imageView.setImageBitmap(CastConnectionState.createQrBitmap(qrSize, ip));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Taps on ivQr go to ActivityClickListener with selector 1.
        this.mDataBinding.ivQr.setOnClickListener(new ActivityClickListener(this, 1));
        // The logo image view, not ivQr, receives the generated code.
        this.mQrCodeView = this.mDataBinding.ivQrLogo;
        // The code is drawn before the server socket is requested.
        updateQrView(this.mQrCodeView);
        registerNetReceiver();
        TransferableSendManager.getInstance().createServerSocket(new ReceiveListener(this));
        createCheckConnectTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Transfer state is cleared only when the user never moved on to sending.
        if (!this.hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }

    @Override
    public int onCreate() {
        // This override returns the layout id; it is not a lifecycle step.
        return R.layout.activity_file_send_show_qr;
    }
}
