package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.activity.FileSendShowQrActivity;

/**
 * Network change receiver; the kind picks what is refreshed. Kind 2 redraws the send screen's QR
 * code, because a new network can give this device a new address.
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Kept as given; kind 2 does not read it.
     */
    public final boolean flag;
    /**
     * Cast by kind: for kind 2 it must be a FileSendShowQrActivity, or onReceive throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public NetworkChangeReceiver(boolean flag, Object target, int kind) {
        this.flag = flag;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 2:
                FileSendShowQrActivity activity = (FileSendShowQrActivity) target;
                FileSendShowQrActivity.refreshQrView(activity, FileSendShowQrActivity.getQrCodeView(activity));
                break;
            // Any other kind ignores the broadcast.
            default:
                break;
        }
    }
}
