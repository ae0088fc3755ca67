// Stand-in for a renamed utilcode (com.blankj:utilcodex 1.31.1) bridge class: each member hands on
// to the served utilcode class that does the work.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public final class j {
    private j() {
    }

    /** The application (Utils.getApp). */
    public static Application o() {
        return Utils.getApp();
    }

    /** dp to px (SizeUtils.dp2px). */
    public static int j(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /** The file behind a uri (UriUtils.uri2File). */
    @Nullable
    public static File U(@NonNull Uri uri) {
        return UriUtils.uri2File(uri);
    }

    /** The app's label (AppUtils.getAppName). */
    public static String t(String packageName) {
        return AppUtils.getAppName(packageName);
    }

    /** The app's info (AppUtils.getAppInfo); null when not installed. */
    @Nullable
    public static AppInfo r(String packageName) {
        AppUtils.AppInfo info = AppUtils.getAppInfo(packageName);
        return info == null ? null : new AppInfo(info);
    }

    /** The intent that opens the app's details settings (IntentUtils). */
    public static Intent z(String packageName, boolean isNewTask) {
        return IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, isNewTask);
    }

    /** A bitmap of the view (ImageUtils.view2Bitmap). */
    public static Bitmap X(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** Whether the bitmap is null or has no pixels (ImageUtils' check, private there). */
    public static boolean L(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /** The music stream's volume (VolumeUtils.getVolume). */
    public static int D() {
        return VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
    }

    /** Sets the music stream's volume, showing the system volume UI (VolumeUtils.setVolume). */
    public static void S(int volume) {
        VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
    }

    /** AppUtils.AppInfo under its renamed field names; d is the apk path. */
    public static final class AppInfo {
        public final String packageName;
        public final String name;
        public final String d;
        public final AppUtils.AppInfo info;

        AppInfo(AppUtils.AppInfo info) {
            this.info = info;
            this.packageName = info.getPackageName();
            this.name = info.getName();
            this.d = info.getPackagePath();
        }
    }
}
