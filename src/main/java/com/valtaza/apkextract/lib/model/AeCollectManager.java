/*
 * Keeps the collected package names in a list mirrored to shared preferences as a JSON array,
 * loaded once when the singleton is first made. Adds and removes change the list and write it back
 * under the instance lock, then tell the listeners outside the lock. Listeners run on the main
 * thread: directly when the change came from there, otherwise through a posted task. Adding a name
 * already present or removing an absent one does nothing and tells no one.
 */
package com.valtaza.apkextract.lib.model;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The packages the user has collected, in the order they were collected, kept in shared
 * preferences.
 */
public class AeCollectManager {

    private static final String SP_NAME = "ae_collect";
    private static final String KEY_PACKAGES = "collect_package_names";

    private static AeCollectManager sInstance;

    private final List<String> mPackageNames = new ArrayList<>();
    /**
     * Copy-on-write, so a listener that adds or removes listeners during a notification does not
     * disturb the loop over them.
     */
    private final List<AeCollectListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private AeCollectManager() {
        String json = prefs().getString(KEY_PACKAGES, null);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    mPackageNames.add(array.getString(i));
                }
            } catch (JSONException e) {
                // A bad stored value keeps only the entries read before the failure; the next save
                // overwrites it with the current list.
                e.printStackTrace();
            }
        }
    }

    public static synchronized AeCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new AeCollectManager();
        }
        return sInstance;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is private mode.
        return Utils.getApp().getSharedPreferences(SP_NAME, 0);
    }

    public synchronized boolean isPackageCollected(String packageName) {
        return mPackageNames.contains(packageName);
    }

    /** A copy: the caller may change it. */
    public synchronized List<String> getCollectPackageNames() {
        return new ArrayList<>(mPackageNames);
    }

    public void addCollect(final String packageName) {
        synchronized (this) {
            // Duplicates are refused, so each name appears at most once and keeps its first
            // position.
            if (mPackageNames.contains(packageName)) {
                return;
            }
            mPackageNames.add(packageName);
            save();
        }
        notifyListeners(packageName, true);
    }

    public void delCollect(final String packageName) {
        synchronized (this) {
            if (!mPackageNames.remove(packageName)) {
                return;
            }
            save();
        }
        notifyListeners(packageName, false);
    }

    private void save() {
        // The whole list is rewritten each time, in collection order; apply writes to disk
        // asynchronously.
        prefs().edit().putString(KEY_PACKAGES, new JSONArray(mPackageNames).toString()).apply();
    }

    private void notifyListeners(final String packageName, final boolean added) {
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                for (AeCollectListener listener : mListeners) {
                    if (added) {
                        listener.onAdd(packageName);
                    } else {
                        listener.onDel(packageName);
                    }
                }
            }
        };
        // On the main thread the listeners run before addCollect or delCollect returns; from any
        // other thread they run later, once the main looper reaches the posted task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            mMainHandler.post(notify);
        }
    }

    public void addListener(AeCollectListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void delListener(AeCollectListener listener) {
        mListeners.remove(listener);
    }
}
