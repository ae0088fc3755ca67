// Stand-in for the cast SDK's LelinkSourceSDK (com.hpplay.sdk.source.api). Receivers are devices:
// a run adds them with addReceiver; nothing is sent anywhere.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Device stand-in. bindSdk answers success; startBrowse reports the receivers added with
 * {@link #addReceiver} (again on each add while browsing); connect/disconnect mark the receiver
 * and call the connect listener; startPlayMedia records the request in {@link #PLAYED}. All
 * callbacks run on the main thread.
 */
public class LelinkSourceSDK {
    /** Receivers on the "network", added by a run or test. */
    public static final List<LelinkServiceInfo> RECEIVERS = new ArrayList<>();
    /** Every media request passed to startPlayMedia, in order. */
    public static final List<LelinkPlayerInfo> PLAYED = new ArrayList<>();
    private static LelinkSourceSDK sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private boolean browsing;
    private LelinkServiceInfo connected;

    public static synchronized LelinkSourceSDK getInstance() {
        if (sInstance == null) {
            sInstance = new LelinkSourceSDK();
        }
        return sInstance;
    }

    /** Adds a receiver; reported at once if a browse is running. */
    public static LelinkServiceInfo addReceiver(String name, String ip) {
        LelinkServiceInfo info = new LelinkServiceInfo(name, ip);
        synchronized (RECEIVERS) {
            RECEIVERS.add(info);
        }
        LelinkSourceSDK sdk = getInstance();
        if (sdk.browsing) {
            sdk.reportBrowse();
        }
        return info;
    }

    public void bindSdk(Context context, String appId, String appSecret, final IBindSdkListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBindCallback(true);
                }
            }
        });
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    public void startBrowse() {
        browsing = true;
        reportBrowse();
    }

    public void connect(final LelinkServiceInfo info) {
        if (info == null) {
            return;
        }
        if (connected != null && connected != info) {
            disconnect(connected);
        }
        connected = info;
        info.setConnect(true);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IConnectListener l = connectListener;
                if (l != null) {
                    l.onConnect(info, 0);
                }
            }
        });
    }

    public void disconnect(final LelinkServiceInfo info) {
        if (info == null) {
            return;
        }
        if (connected == info) {
            connected = null;
        }
        info.setConnect(false);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IConnectListener l = connectListener;
                if (l != null) {
                    l.onDisconnect(info, 0, 0);
                }
            }
        });
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        synchronized (PLAYED) {
            PLAYED.add(info);
        }
    }

    private void reportBrowse() {
        final List<LelinkServiceInfo> list;
        synchronized (RECEIVERS) {
            list = new ArrayList<>(RECEIVERS);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IBrowseListener l = browseListener;
                if (l != null && browsing) {
                    l.onBrowse(IBrowseListener.BROWSE_SUCCESS, list);
                }
            }
        });
    }
}
