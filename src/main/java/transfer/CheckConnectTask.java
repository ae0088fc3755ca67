/*
 * Waits in the background for one incoming connection on port 8898 before the QR screen continues.
 * The server socket is stored on the activity, the first accepted connection is closed at once,
 * and then the server socket is closed too. TRUE is emitted afterwards; an IOException from
 * binding or accepting is only printed, and TRUE is still emitted.
 */
package transfer;

import flc.ast.activity.FileSendShowQrActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.RxUtil;

public final class CheckConnectTask implements RxUtil.Callback {
    public final FileSendShowQrActivity activity;

    public CheckConnectTask(FileSendShowQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        FileSendShowQrActivity activity = this.activity;
        try {
            FileSendShowQrActivity.setServerSocket(activity, new ServerSocket(8898));
            FileSendShowQrActivity.getServerSocket(activity).accept().close();
            FileSendShowQrActivity.getServerSocket(activity).close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        emitter.onNext(Boolean.TRUE);
    }
}
