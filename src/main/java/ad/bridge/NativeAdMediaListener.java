/*
 * Receives video and event callbacks from a native ad and forwards selected ones to the owning
 * AdEventSender. Each forwarded event builds a new SparseArray and passes it to owner.callback,
 * and the event is dropped if that callback is null. Clicks on both the ad and its video go to
 * owner.onClick instead. Handlers with empty bodies, such as onVideoStop and onADError, forward
 * nothing.
 */
package ad.bridge;

import android.util.SparseArray;

import com.lxj.xpopup.util.a_2;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import logging.AdLogger;

public final class NativeAdMediaListener implements NativeADMediaListener, NativeADEventListener {

    /**
     * The owner's callback field is read on every event, so a callback set or cleared later takes
     * effect from the next event.
     */
    public final AdEventSender owner;

    public NativeAdMediaListener(AdEventSender owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady() {
    }

    /**
     * Start, pause, resume and completion differ only in the code passed to a_2.g: 60018, 60019,
     * 60020 and 60005.
     */
    @Override
    public void onVideoStart() {
        AdLogger.log("onVideoStart");
        if (owner.callback != null) {
            SparseArray bundle = new SparseArray();
            a_2.g(60018, bundle, -99999987, -99999985, Void.class);
            owner.callback.apply(bundle);
        }
    }

    @Override
    public void onVideoPause() {
        AdLogger.log("onVideoPause");
        if (owner.callback != null) {
            SparseArray bundle = new SparseArray();
            a_2.g(60019, bundle, -99999987, -99999985, Void.class);
            owner.callback.apply(bundle);
        }
    }

    @Override
    public void onVideoResume() {
        AdLogger.log("onVideoResume");
        if (owner.callback != null) {
            SparseArray bundle = new SparseArray();
            a_2.g(60020, bundle, -99999987, -99999985, Void.class);
            owner.callback.apply(bundle);
        }
    }

    @Override
    public void onVideoCompleted() {
        AdLogger.log("onVideoCompleted");
        if (owner.callback != null) {
            SparseArray bundle = new SparseArray();
            a_2.g(60005, bundle, -99999987, -99999985, Void.class);
            owner.callback.apply(bundle);
        }
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    /**
     * Unlike the other video events, this bundle is filled directly with put. It also carries the
     * AdError, wrapped in AdErrorWrapper, under key 50006.
     */
    @Override
    public void onVideoError(AdError adError) {
        AdLogger.log("onVideoError adError = " + adError);
        if (owner.callback != null) {
            SparseArray bundle = new SparseArray();
            bundle.put(-99999987, 60010);
            bundle.put(-99999985, Void.class);
            bundle.put(50006, new AdErrorWrapper(adError));
            owner.callback.apply(bundle);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Click handling is left to the owner, so it runs even when owner.callback is null.
     */
    @Override
    public void onADClicked() {
        AdLogger.log("onADClicked");
        owner.onClick();
    }

    @Override
    public void onADExposed() {
        AdLogger.log("onADExposed");
        if (owner.callback != null) {
            SparseArray bundle = new SparseArray();
            a_2.g(60009, bundle, -99999987, -99999985, Void.class);
            owner.callback.apply(bundle);
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onVideoClicked() {
        AdLogger.log("onVideoCompleted");
        owner.onClick();
    }
}
