// Stand-in for the file-transfer library's TransferableSendManager (com.valtaza.file.transfer.core).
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
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sender side. createServerSocket listens on {@link #PORT}; the first receiver that connects is
 * announced through IServerCallback.onFirstClientCome, and then every transferable set with
 * setTransferables is sent to it. Each item is reported once the receiver confirms it
 * (onCompleteItem, then onCompleteCount(total, done)); all callbacks run on the main thread.
 */
public final class TransferableSendManager {
    /** TCP port of the data socket (FileServer uses 5566, CheckConnectTask 8898). */
    public static final int PORT = 7788;
    private static final String TAG = "TransferableSend";
    private static TransferableSendManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Transferable> transferables = new ArrayList<>();
    private volatile ISendListener sendListener;
    private volatile ISendListener1 sendListener1;
    private ServerSocket serverSocket;
    private Socket clientSocket;

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int totalCount, int curSuccessCount);
    }

    public interface ISendListener1 {
        void onCompleteItem(Transferable transferable, boolean isSuc);
    }

    private TransferableSendManager() {
    }

    public static synchronized TransferableSendManager getInstance() {
        if (sInstance == null) {
            sInstance = new TransferableSendManager();
        }
        return sInstance;
    }

    public synchronized void setTransferables(List<Transferable> list) {
        transferables.clear();
        if (list != null) {
            transferables.addAll(list);
        }
    }

    public void setSendListener(ISendListener listener) {
        this.sendListener = listener;
    }

    public void setSendListener1(ISendListener1 listener) {
        this.sendListener1 = listener;
    }

    /** Opens the listening socket (closing an earlier one) and waits for one receiver. */
    public void createServerSocket(final IServerCallback callback) {
        closeSockets();
        // Taken on the calling (main) thread.
        final Context ctx = Utils.getApp();
        final ServerSocket server;
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
        } catch (IOException e) {
            Log.e(TAG, "server socket", e);
            return;
        }
        synchronized (this) {
            serverSocket = server;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                serve(ctx, server, callback);
            }
        }, "tf-send");
        thread.setDaemon(true);
        thread.start();
    }

    /** Forgets the transferables and listeners and closes the sockets. */
    public void clear() {
        synchronized (this) {
            transferables.clear();
        }
        sendListener = null;
        sendListener1 = null;
        closeSockets();
    }

    private void closeSockets() {
        ServerSocket server;
        Socket client;
        synchronized (this) {
            server = serverSocket;
            client = clientSocket;
            serverSocket = null;
            clientSocket = null;
        }
        TransferWire.close(server);
        TransferWire.close(client);
    }

    private void serve(Context ctx, ServerSocket server, final IServerCallback callback) {
        Socket socket;
        try {
            server.bind(new InetSocketAddress(PORT));
            socket = server.accept();
        } catch (IOException e) {
            Log.i(TAG, "server closed: " + e.getMessage());
            TransferWire.close(server);
            return;
        }
        // One receiver per server socket.
        TransferWire.close(server);
        synchronized (this) {
            if (serverSocket == server) {
                serverSocket = null;
            }
            clientSocket = socket;
        }
        final CountDownLatch announced = new CountDownLatch(1);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (callback != null) {
                        callback.onFirstClientCome();
                    }
                } finally {
                    announced.countDown();
                }
            }
        });
        try {
            // Counts are sent only after the progress dialog had its chance to register.
            announced.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        List<Transferable> items;
        synchronized (this) {
            items = new ArrayList<>(transferables);
        }
        try {
            send(ctx, socket, items);
        } catch (IOException e) {
            Log.e(TAG, "send stopped", e);
        } finally {
            TransferWire.close(socket);
            synchronized (this) {
                if (clientSocket == socket) {
                    clientSocket = null;
                }
            }
        }
    }

    private void send(Context ctx, Socket socket, List<Transferable> items) throws IOException {
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        final int total = items.size();
        out.writeInt(TransferWire.MAGIC);
        out.writeInt(total);
        out.flush();
        if (total == 0) {
            postCount(0, 0);
            return;
        }
        int done = 0;
        for (int i = 0; i < total; i++) {
            Transferable item = items.get(i);
            boolean read = TransferWire.writeItem(ctx, out, item);
            out.flush();
            boolean stored = in.readByte() == 1;
            postItem(item, read && stored);
            postCount(total, read && stored ? ++done : done);
        }
    }

    private void postItem(final Transferable item, final boolean suc) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ISendListener1 l = sendListener1;
                if (l != null) {
                    l.onCompleteItem(item, suc);
                }
            }
        });
    }

    private void postCount(final int total, final int cur) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ISendListener l = sendListener;
                if (l != null) {
                    l.onCompleteCount(total, cur);
                }
            }
        });
    }
}
