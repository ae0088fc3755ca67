/*
 * Runs app searches one at a time on a single background thread and delivers each result on the
 * main thread. A generation counter, bumped under the instance lock by each search and by release,
 * lets only the newest request reach the callback, so older results are dropped on arrival. Labels
 * are cached by package across searches until release clears them.
 */
package com.valtaza.apkextract.lib.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds installed non-system apps whose label or package name contains the query (ignoring case)
 * and hands the package names to the callback on the main thread. Only the latest query answers.
 */
public class AeAppSearcher {

    private static AeAppSearcher sInstance;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Labels by package name, read once per search screen. */
    private final Map<String, String> mLabels = new HashMap<>();
    private ModelCallback mCallback;
    /**
     * Counts requests; a posted result whose captured number differs from this one has been
     * overtaken by a later search or a release.
     */
    private int mGeneration;

    public static synchronized AeAppSearcher getInstance() {
        if (sInstance == null) {
            sInstance = new AeAppSearcher();
        }
        return sInstance;
    }

    public void search(final String query, ModelCallback callback) {
        final int generation;
        synchronized (this) {
            mCallback = callback;
            generation = ++mGeneration;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<String> result = find(query);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ModelCallback target;
                        synchronized (AeAppSearcher.this) {
                            // A null callback also ends delivery, and the callback itself is
                            // invoked outside the lock.
                            if (generation != mGeneration || mCallback == null) {
                                return;
                            }
                            target = mCallback;
                        }
                        target.handleSelectedMedia(result);
                    }
                });
            }
        });
    }

    private List<String> find(String query) {
        List<String> result = new ArrayList<>();
        // A null, empty or blank query matches nothing and returns at once without reading any
        // packages. For example, "  Maps " becomes "maps".
        String key = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            return result;
        }
        Context context = Utils.getApp();
        for (String pkg : AeUtil.getNoSystemInstalledPackageNames()) {
            String label;
            synchronized (this) {
                label = mLabels.get(pkg);
            }
            // A package missing from the cache is looked up once and stored, so later queries skip
            // the package manager for it.
            if (label == null) {
                label = AeUtil.getAppName(context, pkg);
                synchronized (this) {
                    mLabels.put(pkg, label);
                }
            }
            // Matching is by substring on either field. For example, query "map" matches a package
            // com.demo.maps or a label "Street Map".
            if (pkg.toLowerCase(Locale.ROOT).contains(key) || label.toLowerCase(Locale.ROOT).contains(key)) {
                result.add(pkg);
            }
        }
        return result;
    }

    /** Drops the pending callback and the cached labels. */
    public synchronized void release() {
        mCallback = null;
        // Bumping the generation makes any result still in flight fail the check in search and be
        // dropped.
        mGeneration++;
        mLabels.clear();
    }
}
