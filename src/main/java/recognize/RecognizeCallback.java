/*
 * Receives a recognition result for RecCameraActivity. It closes the progress dialog first. On
 * success with a non-empty list, it writes the indicator, the captured bitmap and the list into
 * RecResultActivity's static fields and then starts that screen. Otherwise it toasts a failure
 * text. kind and flag are stored but not read here.
 */
package recognize;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;

import callback.ResultCallback;

import flc.ast.activity.RecCameraActivity;
import flc.ast.activity.RecResultActivity;

import java.util.List;

/**
 * Plant recognition answer for RecCameraActivity: the plant twin of the animal answer handled by
 * app.dispatch.DecodeRequest kind 3. The results reach RecResultActivity through its static fields.
 */
public final class RecognizeCallback implements ResultCallback {
    public final RecCameraActivity activity;
    public final Bitmap bitmap;
    public final int kind;
    public final boolean flag;

    public RecognizeCallback(RecCameraActivity activity, Bitmap bitmap, int kind, boolean flag) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        RecCameraActivity activity = this.activity;
        activity.dismissDialog();
        // A false success flag, a null list and an empty list all lead to the same failure toast.
        if (success && list != null && list.size() != 0) {
            // All three statics are written before startActivity, so the new screen finds this
            // result rather than a previous one.
            RecResultActivity.type = RecCameraActivity.getIndicator(activity);
            RecResultActivity.sBitmap = this.bitmap;
            RecResultActivity.sPlantRets = list;
            activity.startActivity(RecResultActivity.class);
        } else {
            ToastUtils.showShort(activity.getString(flc.ast.R.string.rec_failed));
        }
    }
}
