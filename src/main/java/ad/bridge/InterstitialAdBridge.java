/*
 * Adapts a UnifiedInterstitialAD to the mediation bridge protocol by routing integer codes from
 * call or applyFunction to the create, option, load and user-data methods here. Both entry points
 * decode the same codes and keys, one from a ValueSet and one from a SparseArray, and both return
 * null. The ad instance is shared state. Code 40017 must run first with an Activity, because every
 * option setter and loadAd does nothing while interstitialAd is null.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.lxj.xpopup.util.a_2;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import lifecycle.ActivityTracker;
import logging.AdLogger;

import java.util.Map;
import java.util.function.Function;

public final class InterstitialAdBridge extends BaseFunction implements Bridge {

    /**
     * This one listener instance is handed to each UnifiedInterstitialAD built here, so events
     * from every created ad go through it.
     */
    public final InterstitialAdListener adListener = new InterstitialAdListener(this, 0);

    /**
     * Replaced on each loadAd that finds an ad instance, and null until the first such load.
     */
    public Function callback;

    /**
     * Null until createInterstitialAd receives an Activity; a later create with an Activity
     * replaces it.
     */
    public UnifiedInterstitialAD interstitialAd;

    public BridgeHolder listener;

    public final void createInterstitialAd(Context context, String adnId) {
        AdLogger.log("createUnifiedInterstitialAD context = " + context + " adnId = " + adnId);
        // A null or non-Activity context is skipped without error and leaves interstitialAd as it
        // was, so the setters and loadAd stay no-ops if no ad exists yet.
        if (context instanceof Activity) {
            interstitialAd = new UnifiedInterstitialAD((Activity) context, adnId, adListener);
            // Creation happened outside the mediation SDK's main worker thread
            if (!Thread.currentThread().getName().equals("gm_t_main")) {
                ActivityTracker.track(InterstitialAdBridge.class.getName(), context);
            }
        }
    }

    @SuppressWarnings({"ConstantConditions", "rawtypes"})
    @Override
    public final Object call(int type, ValueSet valueSet, Class cls) {
        // Codes not listed fall through and are ignored. Code 40025 needs no ad instance because
        // it writes to GlobalSetting, while the other codes act only once 40017 has created the
        // ad.
        if (type == 40017) {
            String adnId = valueSet.objectValue(50000, String.class);
            Context context = valueSet.objectValue(10000, Context.class);
            createInterstitialAd(context, adnId);
        } else if (type == 40018) {
            Map extra = valueSet.objectValue(50010, Map.class);
            setVideoOption(extra);
        } else if (type == 40019) {
            Map extra = valueSet.objectValue(50010, Map.class);
            setMaxVideoDuration(extra);
        } else if (type == 40020) {
            Map extra = valueSet.objectValue(50010, Map.class);
            setMinVideoDuration(extra);
        } else if (type == 40002) {
            Bridge bridge = valueSet.objectValue(10004, Bridge.class);
            loadAd(bridge);
        } else if (type == 40025) {
            Map strMap = valueSet.objectValue(50010, Map.class);
            a_2.n("setExtraUserData map = ", strMap);
            // A null map is skipped, so GlobalSetting is left untouched.
            if (strMap != null) {
                GlobalSetting.setExtraUserData(strMap);
            }
        }
        return null;
    }

    @Override
    public final ValueSet values() {
        // Returns no values, so callers reading state from this bridge get null.
        return null;
    }

    /**
     * Only a positive Integer under key_gdt_min_video_duration is applied: 15 is passed on as 15,
     * while 0, -5, a Long or the String "15" are ignored without error. The ad must already exist.
     */
    public final void setMinVideoDuration(Map strMap) {
        a_2.n("setMinVideoDuration map = ", strMap);
        if (strMap != null) {
            Object value = strMap.get("key_gdt_min_video_duration");
            if (value instanceof Integer) {
                int duration = (int)value;
                if (duration > 0) {
                    if (interstitialAd != null) {
                        interstitialAd.setMinVideoDuration(duration);
                    }
                }
            }
        }
    }

    /**
     * Same filter as setMinVideoDuration, using key_gdt_max_video_duration: the value must be an
     * Integer above zero and an ad must already exist.
     */
    public final void setMaxVideoDuration(Map strMap) {
        a_2.n("setMaxVideoDuration map = ", strMap);
        if (strMap != null) {
            Object value = strMap.get("key_gdt_max_video_duration");
            if (value instanceof Integer) {
                int duration = (int)value;
                if (duration > 0) {
                    if (interstitialAd != null) {
                        interstitialAd.setMaxVideoDuration(duration);
                    }
                }
            }
        }
    }

    /**
     * Starts from a default-built VideoOption, so a null map or a missing or wrongly typed
     * key_gdt_video_option still applies the default options to an existing ad.
     */
    public final void setVideoOption(Map strMap) {
        AdLogger.log("setVideoOption map = " + strMap);
        VideoOption option = new VideoOption.Builder().build();
        if (strMap != null) {
            Object value = strMap.get("key_gdt_video_option");
            if (value instanceof VideoOption) {
                option = (VideoOption) value;
            }
        }
        if (interstitialAd != null) {
            interstitialAd.setVideoOption(option);
        }
    }

    /**
     * The callback is converted and stored before loadAD runs, so it is in place before loading
     * begins. With no ad, the passed bridge is dropped and the previous callback is kept.
     */
    public final void loadAd(Object object) {
        AdLogger.log("load ad bridge = " + object);
        if (interstitialAd != null) {
            callback = BridgeWrapper.covertToFunction(object);
            interstitialAd.loadAD();
        }
    }


    @SuppressWarnings("rawtypes")
    @Override
    public final Object applyFunction(int functionCode, SparseArray valueSet, Class returnType) {
        // Mirrors call for the SparseArray form. Each value is converted with a null default, so a
        // missing or mistyped entry reaches its handler as null and takes the same null paths as
        // in call.
        if (functionCode == 40017) {
            String adnId = MediationValueUtil.objectValue(valueSet.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(valueSet.get(10000), Context.class, null);
            createInterstitialAd(context, adnId);
        } else if (functionCode == 40018) {
            Map extra = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
            setVideoOption(extra);
        } else if (functionCode == 40019) {
            Map extra = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
            setMaxVideoDuration(extra);
        } else if (functionCode == 40020) {
            Map extra = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
            setMinVideoDuration(extra);
        } else if (functionCode == 40002) {
            // Read as a plain Object rather than a Bridge, since loadAd converts whatever it gets
            // through BridgeWrapper.
            Object bridge = MediationValueUtil.objectValue(valueSet.get(10004), Object.class, null);
            loadAd(bridge);
        } else if (functionCode == 40025) {
            Map strMap = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
            a_2.n("setExtraUserData map = ", strMap);
            if (strMap != null) {
                GlobalSetting.setExtraUserData(strMap);
            }
        }
        return null;
    }
}
