/*
 * Compresses a bitmap as WEBP into a byte stream, then hands the bytes on for upload. doBackground
 * emits whether compression succeeded; accept then either reports failure to the callback or asks
 * the client for an accessor with an AccessorCallback of kind 6 carrying the key and the filled
 * stream.
 */
package app.upload;

import android.graphics.Bitmap;

import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import stark.common.apis.AccessorCallback;
import stark.common.basic.utils.RxUtil;

public final class BitmapUploadTask implements RxUtil.Callback {

    public final Bitmap bitmap;
    public final UserOssClient client;
    public final ByteArrayOutputStream stream;
    public final ObaCallback callback;
    public final String key;

    public BitmapUploadTask(UserOssClient ossClient, Bitmap bitmap, ByteArrayOutputStream byteArrayOutputStream, ObaCallback obaCallback, String key) {
        this.client = ossClient;
        this.bitmap = bitmap;
        this.stream = byteArrayOutputStream;
        this.callback = obaCallback;
        this.key = key;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Quality 0 asks for the smallest output size.
        observableEmitter.onNext(Boolean.valueOf(this.bitmap.compress(Bitmap.CompressFormat.WEBP, 0, this.stream)));
    }

    @Override
    public final void accept(Object compressed) {
        ObaCallback obaCallback = this.callback;
        // A missing or false result counts as a failed compression; onFail is called only when a
        // callback was given, and nothing is uploaded.
        if (compressed == null || !((Boolean) compressed).booleanValue()) {
            if (obaCallback != null) {
                obaCallback.onFail();
                return;
            }
            return;
        }
        this.client.getAccessor(new AccessorCallback(6, obaCallback, this.key, this.stream));
    }
}
