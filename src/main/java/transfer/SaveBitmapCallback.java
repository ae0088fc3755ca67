/*
 * Renders the scan result's contentLayout to a bitmap and saves it as a full-quality PNG under
 * DCIM. It then closes the dialog, shows a save-success toast and opens HomeActivity.
 * SaveScanResultTask passes itself in as owner, and the activity is reached through it. On Android
 * 10 and later, doBackground inserts through MediaStore. On older versions it writes the file
 * directly, provided WRITE_EXTERNAL_STORAGE is granted. It emits once at the end so that accept
 * runs.
 */
package transfer;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;
import util.PathUtils;

public final class SaveBitmapCallback implements RxUtil.Callback {
    public final SaveScanResultTask owner;

    public SaveBitmapCallback(SaveScanResultTask saveScanResultTask) {
        this.owner = saveScanResultTask;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.activity.dismissDialog();
        ToastUtils.showShort(flc.ast.R.string.save_success);
        this.owner.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // view2Bitmap captures the layout at its current size.
        Bitmap bitmap = ImageUtils.view2Bitmap(this.owner.activity.mDataBinding.contentLayout);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        String subDirName = "";
        if (true ^ android.text.TextUtils.isEmpty("")) {
            subDirName = "";
        } else {
            subDirName = Utils.getApp().getPackageName();
        }
        String formatName = format.name();
        if (Bitmap.CompressFormat.JPEG.equals(format)) {
            formatName = "JPG";
        }
        // Name example: a save at millisecond t becomes "t_100.PNG", because format.name() of PNG
        // is "PNG".
        String fileName = System.currentTimeMillis() + "_100." + formatName;
        boolean saved = false;
        // Android 10 and later go through MediaStore, where the app can insert into the shared
        // image collection without a storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "image/png");
            // The external image collection is used when shared storage is mounted, and the
            // internal one otherwise. relative_path places the file under DCIM/subDirName.
            Uri uri = Environment.getExternalStorageState().equals("mounted") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/" + subDirName);
            // With is_pending set to 1, the row stays hidden from other apps while the bytes are
            // written. It is cleared to 0 after compress so the image becomes visible.
            contentValues.put("is_pending", 1);
            Uri imageUri = Utils.getApp().getContentResolver().insert(uri, contentValues);
            if (imageUri != null) {
                OutputStream openOutputStream = null;
                try {
                    openOutputStream = Utils.getApp().getContentResolver().openOutputStream(imageUri);
                    bitmap.compress(format, 100, openOutputStream);
                    contentValues.clear();
                    contentValues.put("is_pending", 0);
                    Utils.getApp().getContentResolver().update(imageUri, contentValues, null, null);
                    UriUtils.uri2File(imageUri);
                } catch (Exception e) {
                    // On any failure the half-written row is deleted, so no broken entry stays in
                    // the collection.
                    Utils.getApp().getContentResolver().delete(imageUri, null, null);
                    e.printStackTrace();
                } finally {
                    if (openOutputStream != null) {
                        try {
                            openOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            Log.e("ImageUtils", "save to album need storage permission");
        } else {
            // createFileByDeleteOldFile replaces any file with the same name and creates missing
            // folders.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), PathUtils.join(subDirName, "/", fileName));
            // Empty, zero-sized or recycled bitmaps are turned away before any file is touched.
            if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                Log.e("ImageUtils", "bitmap is empty.");
            } else if (bitmap.isRecycled()) {
                Log.e("ImageUtils", "bitmap is recycled.");
            } else if (!FileUtils.createFileByDeleteOldFile(file)) {
                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
            } else {
                OutputStream outputStream = null;
                try {
                    try {
                        outputStream = new BufferedOutputStream(new FileOutputStream(file));
                        // saved is true only when compress reports success, and it gates the scan
                        // broadcast below.
                        saved = bitmap.compress(format, 100, outputStream);
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException closeException) {
                                closeException.printStackTrace();
                            }
                        }
                    }
                } catch (Throwable t) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    throw t;
                }
            }
            if (saved) {
                if (file.exists()) {
                    // On these older versions, the media-scan broadcast makes the gallery index
                    // the new file.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                    Utils.getApp().sendBroadcast(intent);
                }
            }
        }
        // This is emitted on every path, including saves that were skipped or failed. accept
        // ignores the value.
        emitter.onNext("");
    }
}
