package cast;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

import app.callbacks.MultiCallback;
import state.CastConnectionState;

/**
 * One per process: holds the cast SDK handle, the receivers' browse results and the connected
 * receiver. The search screen binds the SDK through it and sets {@link #callback}, which receives
 * each browse result (MultiCallback type 10); the cast screens send media through
 * {@link #sourceSdk}.
 */
public class CastScreenManager {

    public static String appId;
    public static String appKey;

    private static CastScreenManager sInstance;

    /** The cast SDK. */
    public final LelinkSourceSDK sourceSdk;
    /** Context handed to the SDK's bind. */
    public final Context application;
    /** Receives every browse result as a list of LelinkServiceInfo. */
    public MultiCallback callback;
    /** True once a bind has been asked for and has not failed. */
    public boolean isBound;
    /** The receiver the SDK reports connected, null when none. */
    public LelinkServiceInfo connectedService;

    private CastScreenManager() {
        application = Utils.getApp();
        sourceSdk = LelinkSourceSDK.getInstance();
        // Every browse result is handed on whatever its result code.
        sourceSdk.setBrowseResultListener(new IBrowseListener() {
            @Override
            public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
                deliver(list);
            }
        });
        sourceSdk.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int extra) {
                connectedService = info;
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                // Compared by identity: only a disconnect for the same object clears the connected
                // receiver.
                if (connectedService == info) {
                    connectedService = null;
                }
            }
        });
    }

    /**
     * Synchronized so only one manager is ever made; later calls, once bound, restart browsing.
     */
    public static synchronized CastScreenManager getInstance() {
        if (sInstance == null) {
            sInstance = new CastScreenManager();
        } else if (CastConnectionState.sdkBound) {
            // Already bound: browse again so that a newly opened search screen gets the list.
            sInstance.sourceSdk.startBrowse();
        }
        return sInstance;
    }

    /** Called by SdkBindCallback once the SDK answers the bind. */
    void onBind(boolean success) {
        // A failed bind clears isBound, so a later search screen may bind again.
        isBound = success;
        CastConnectionState.sdkBound = success;
        if (success) {
            sourceSdk.startBrowse();
        } else {
            // Nothing to browse: an empty result closes the search screen's loading dialog.
            deliver(java.util.Collections.<LelinkServiceInfo>emptyList());
        }
    }

    private void deliver(List<LelinkServiceInfo> list) {
        // Read once, so a callback cleared in between is not called through a stale check.
        MultiCallback target = callback;
        if (target != null) {
            target.handleSelectedMedia(list);
        }
    }
}
