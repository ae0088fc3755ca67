package com.valtaza.apkextract.lib.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the installed apps from the package manager.
 */
public class AeUtil {

    /**
     * Package names of the installed apps that are not part of the system image. Call it off the
     * main thread: the package manager query can be slow.
     */
    public static List<String> getNoSystemInstalledPackageNames() {
        // Call it off the main thread, since the query can be slow; loading the app label needs a
        // Context, and Utils.getApp() supplies the application one.
        PackageManager pm = Utils.getApp().getPackageManager();
        List<String> names = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Updated system apps still carry FLAG_SYSTEM, so they are left out as well.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    /** The label of an installed app, or the package name when it is not installed. */
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // loadLabel falls back to the package name when the app has no label of its own.
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
