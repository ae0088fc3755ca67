/*
 * Turns NativeExpressAD callbacks into bundles for the mediation layer, keyed by ad view.
 * onADLoaded wraps each loaded view in an ExpressAdHolder, records it in the owner's holders map
 * and sends the whole list to owner.callback. Later render, exposure, click and close events look
 * up the view's holder in that map and call the holder's own callback. onADClosed drops the holder
 * and destroys the view, and onNoAD hands the error to NativeExpressAdManager.handleError.
 */
package ad.bridge;

import android.util.SparseArray;

import com.lxj.xpopup.util.a_2;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import logging.AdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Supplies both the list-level callback and the holders map that every per-view event reads.
     */
    public final NativeExpressAdManager owner;

    public NativeExpressAdListener(NativeExpressAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onADLoaded(List list) {
        AdLogger.log("onADLoaded express list = " + list + " list.size = " + (list != null ? list.size() : 0));
        // If the owner has no callback or the list is null, nothing is registered, so later
        // per-view events for those views find no holder and are dropped.
        if (owner.callback != null && list != null) {
            SparseArray argument = new SparseArray();
            ArrayList<ExpressAdHolder> holders = new ArrayList<>(list.size());
            // The map is created lazily on the first delivered list and then kept, so holders from
            // several loads can coexist until each view closes.
            if (owner.holders == null) {
                owner.holders = new ConcurrentHashMap<>();
            }
            for (Object o : list) {
                // Each element must be a NativeExpressADView. Any other type throws
                // ClassCastException here, and the list is never sent.
                NativeExpressADView view = (NativeExpressADView) o;
                ExpressAdHolder holder = new ExpressAdHolder();
                holder.expired = false;
                holder.view = view;
                holder.manager = owner;
                holders.add(holder);
                owner.holders.put(view, holder);
            }
            argument.put(50015, holders);
            argument.put(-99999987, 60000);
            argument.put(-99999985, null);
            owner.callback.apply(argument);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        AdLogger.log("onRenderSuccess nativeExpressADView = " + nativeExpressADView);
        ConcurrentHashMap<NativeExpressADView, ExpressAdHolder> holders = owner.holders;
        // An event is forwarded only when the view's holder exists and has a callback. No holder
        // callback is set in this class, so until one is assigned elsewhere, render results are
        // dropped.
        if (holders != null) {
            ExpressAdHolder holder = holders.get(nativeExpressADView);
            if (holder != null && holder.callback != null) {
                SparseArray bundle = new SparseArray();
                a_2.g(60017, bundle, -99999987, -99999985, Void.class);
                bundle.put(50014, -1);
                bundle.put(50016, -2);
                holder.callback.apply(bundle);
            }
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        AdLogger.log("onRenderFail nativeExpressADView = " + nativeExpressADView);
        ConcurrentHashMap<NativeExpressADView, ExpressAdHolder> holders = owner.holders;
        if (holders != null) {
            ExpressAdHolder holder = holders.get(nativeExpressADView);
            if (holder != null && holder.callback != null) {
                SparseArray bundle = new SparseArray();
                a_2.g(60016, bundle, -99999987, -99999985, Void.class);
                holder.callback.apply(bundle);
            }
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        AdLogger.log("onADExposure nativeExpressADView = " + nativeExpressADView);
        ConcurrentHashMap<NativeExpressADView, ExpressAdHolder> holders = owner.holders;
        if (holders != null) {
            ExpressAdHolder holder = holders.get(nativeExpressADView);
            if (holder != null && holder.callback != null) {
                SparseArray bundle = new SparseArray();
                a_2.g(60009, bundle, -99999987, -99999985, Void.class);
                holder.callback.apply(bundle);
            }
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        AdLogger.log("onADClicked nativeExpressADView = " + nativeExpressADView);
        ConcurrentHashMap<NativeExpressADView, ExpressAdHolder> holders = owner.holders;
        if (holders != null) {
            ExpressAdHolder holder = holders.get(nativeExpressADView);
            if (holder != null && holder.callback != null) {
                SparseArray bundle = new SparseArray();
                a_2.g(60004, bundle, -99999987, -99999985, Void.class);
                holder.callback.apply(bundle);
            }
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        AdLogger.log("onADClosed nativeExpressADView = " + nativeExpressADView);
        ConcurrentHashMap<NativeExpressADView, ExpressAdHolder> holders = owner.holders;
        if (holders != null) {
            ExpressAdHolder holder = holders.get(nativeExpressADView);
            if (holder != null && holder.callback != null) {
                SparseArray bundle = new SparseArray();
                a_2.g(60006, bundle, -99999987, -99999985, Void.class);
                holder.callback.apply(bundle);
            }
            // Removal runs even when the holder has no callback, so a closed view keeps no entry.
            // For example, after two views load and one closes, the map holds one entry.
            owner.holders.remove(nativeExpressADView);
        }
        // The view is destroyed even when no holders map exists.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onNoAD(AdError adError) {
        AdLogger.log("onNoAD adError = " + adError);
        // Load failure goes through the manager's static handler rather than being sent through
        // owner.callback here.
        NativeExpressAdManager.handleError(owner, adError);
    }
}
