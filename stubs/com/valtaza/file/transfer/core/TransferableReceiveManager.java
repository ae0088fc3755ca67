// Stand-in for the file-transfer library's TransferableReceiveManager (com.valtaza.file.transfer.core).
package com.valtaza.file.transfer.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.regex.Pattern;

/**
 * Receiver side. connectSender(ip) connects to the sender's data socket at that address only
 * (TransferableSendManager.PORT) and stores each received file under the app's external files dir,
 * received/&lt;type&gt;/. The listener gets the total first, then per item onReceivedTransferable and
 * onCompleteCount(total, done), all on the main thread. An address that is not a numeric IP (for
 * example "invalid_ip") is ignored.
 */
public final class TransferableReceiveManager {
    private static final String TAG = "TransferableReceive";
    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]*:[0-9a-fA-F:.%]*");
    private static final int CONNECT_TRIES = 10;
    private static TransferableReceiveManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile IReceiveListener listener;

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int totalCount);

        void onCompleteCount(int totalCount, int curSuccessCount);

        void onReceivedTransferable(Transferable transferable);
    }

    private TransferableReceiveManager() {
    }

    public static synchronized TransferableReceiveManager getInstance() {
        if (sInstance == null) {
            sInstance = new TransferableReceiveManager();
        }
        return sInstance;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    public void connectSender(final String ip) {
        // Only a numeric address is used, so no name lookup ever leaves the device.
        if (ip == null || !(IPV4.matcher(ip).matches() || IPV6.matcher(ip).matches())) {
            Log.w(TAG, "not an ip address: " + ip);
            return;
        }
        // Taken on the calling (main) thread.
        final Context ctx = Utils.getApp();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Socket socket = connect(ip);
                if (socket == null) {
                    return;
                }
                try {
                    receive(ctx, socket);
                } catch (IOException e) {
                    Log.e(TAG, "receive stopped", e);
                } finally {
                    TransferWire.close(socket);
                }
            }
        }, "tf-receive");
        thread.setDaemon(true);
        thread.start();
    }

    private Socket connect(String ip) {
        for (int i = 0; i < CONNECT_TRIES; i++) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(ip, TransferableSendManager.PORT), 3000);
                return socket;
            } catch (IOException e) {
                TransferWire.close(socket);
                Log.i(TAG, "connect failed: " + e.getMessage());
            }
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    private void receive(Context ctx, Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        if (in.readInt() != TransferWire.MAGIC) {
            throw new IOException("not a transfer stream");
        }
        final int total = in.readInt();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IReceiveListener l = listener;
                if (l != null) {
                    l.onGetTotalReceiveCount(total);
                }
            }
        });
        if (total == 0) {
            postCount(0, 0);
            return;
        }
        int done = 0;
        for (int i = 0; i < total; i++) {
            final Transferable item = TransferWire.readItem(ctx, in);
            out.writeByte(item != null ? 1 : 0);
            out.flush();
            if (item != null) {
                done++;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        IReceiveListener l = listener;
                        if (l != null) {
                            l.onReceivedTransferable(item);
                        }
                    }
                });
            }
            postCount(total, done);
        }
    }

    private void postCount(final int total, final int cur) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IReceiveListener l = listener;
                if (l != null) {
                    l.onCompleteCount(total, cur);
                }
            }
        });
    }
}
