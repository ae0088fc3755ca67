/*
 * Copies an installed app's apk into an export folder on shared storage, naming it after the
 * package plus .apk. It also lists and deletes those files and tells registered listeners of each
 * add or delete on the main thread. export does blocking file work on the caller's thread and
 * returns the new record or null. getExportInfos rebuilds its records from the folder on each
 * call. Listener calls run directly when already on the main thread and are posted otherwise.
 */
package com.valtaza.apkextract.lib.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Copies installed apks into the export folder on shared storage, lists and deletes the exported
 * files, and tells its listeners on the main thread.
 */
public class AeExporter {

    private static final String EXPORT_DIR_NAME = "ApkExport";
    private static final String APK_SUFFIX = ".apk";

    private static AeExporter sInstance;

    private final List<AeExportListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AeExporter getInstance() {
        if (sInstance == null) {
            sInstance = new AeExporter();
        }
        return sInstance;
    }

    public static String getExportRootDir() {
        // The folder name is fixed, and its parent is the primary external storage directory.
        return new File(Environment.getExternalStorageDirectory(), EXPORT_DIR_NAME).getAbsolutePath();
    }

    public static String getExportFileName(String packageName) {
        // For example, com.demo.app becomes com.demo.app.apk. There is one file per package, so a
        // new export of that package replaces the old one.
        return packageName + APK_SUFFIX;
    }

    private static File getExportFile(String packageName) {
        return new File(getExportRootDir(), getExportFileName(packageName));
    }

    public boolean isExportExist(String packageName) {
        return getExportFile(packageName).exists();
    }

    /**
     * Copies the installed apk of the package into the export folder, replacing an earlier export.
     * Runs on the calling thread (use a background one); returns null when the copy fails.
     */
    public AeExportInfo export(String packageName) {
        Context context = Utils.getApp();
        File target = getExportFile(packageName);
        try {
            // Only the base apk at sourceDir is copied. An unknown package throws
            // NameNotFoundException, which ends in null.
            String sourceDir = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
            File dir = target.getParentFile();
            // A folder that is absent and cannot be created returns null before anything is
            // written.
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            copy(new File(sourceDir), target);
        } catch (PackageManager.NameNotFoundException | IOException e) {
            e.printStackTrace();
            // Removes a partial copy so it is not listed later. On an unknown package this also
            // deletes any earlier export of that name.
            target.delete();
            return null;
        }
        // The listeners receive the same record that the caller gets back.
        final AeExportInfo info = new AeExportInfo(AeUtil.getAppName(context, packageName), packageName, target.getAbsolutePath());
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (AeExportListener listener : mListeners) {
                    listener.onAddExportInfo(info);
                }
            }
        });
        return info;
    }

    private static void copy(File source, File target) throws IOException {
        // The output opens in overwrite mode, so an earlier export is truncated. Both streams
        // close even when a read or write throws.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target, false)) {
            // Copies in 64 KiB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** The apk files now in the export folder, newest first. */
    public List<AeExportInfo> getExportInfos() {
        List<AeExportInfo> infos = new ArrayList<>();
        File[] files = new File(getExportRootDir()).listFiles();
        // listFiles gives null when the folder is missing or unreadable, which yields an empty
        // list.
        if (files == null) {
            return infos;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Newest modification time comes first, and equal times fall back to name order.
                // For example, a.apk and b.apk written in the same instant list as a.apk, then
                // b.apk.
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        Context context = Utils.getApp();
        for (File file : files) {
            // Skips folders and any file whose name does not end in .apk.
            if (!file.isFile() || !file.getName().endsWith(APK_SUFFIX)) {
                continue;
            }
            // The file name without .apk is the fallback package name. The name parsed from the
            // archive wins when the file can be read, so a renamed file still maps to its app.
            String packageName = file.getName().substring(0, file.getName().length() - APK_SUFFIX.length());
            PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
            if (archive != null && archive.packageName != null) {
                packageName = archive.packageName;
            }
            infos.add(new AeExportInfo(AeUtil.getAppName(context, packageName), packageName, file.getAbsolutePath()));
        }
        return infos;
    }

    /** Deletes the exported file and tells the listeners with this same record. */
    public void delExport(final AeExportInfo info) {
        // The delete result is not checked, so listeners are told whether or not a file was
        // removed.
        new File(info.filePath).delete();
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (AeExportListener listener : mListeners) {
                    listener.onDelExportInfo(info);
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    public void addListener(AeExportListener listener) {
        // Null and duplicate listeners are ignored, so each listener hears each event once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void delListener(AeExportListener listener) {
        mListeners.remove(listener);
    }
}
