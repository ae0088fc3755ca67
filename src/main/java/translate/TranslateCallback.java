package translate;

import android.text.TextUtils;

import java.util.List;

import listeners.TranslationResultListener;

import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

/**
 * Turns a Baidu translation response into a TranslateRet for a TranslationResultListener. A
 * transport success whose body has a non-empty error_code becomes a failure carrying the service's
 * error_msg. On success, the source and translated segments are joined line by line and the
 * language codes are copied. On failure the listener gets a TranslateRet holding only the error
 * code, or null when no body arrived.
 */
public final class TranslateCallback implements BaseApi.IObserverCallback {
    public final TranslationResultListener listener;

    public TranslateCallback(TranslationResultListener translationResultListener) {
        this.listener = translationResultListener;
    }

    @Override // stark.common.basic.retrofit.BaseApi.IObserverCallback
    public final void onResult(boolean success, String message, Object data) {
        BdTranslateRet bdTranslateRet = (BdTranslateRet) data;
        TranslateRet translateRet = null;
        // Any body with a non-empty error_code flips the outcome to failure, whatever the
        // transport reported.
        if (success && bdTranslateRet != null && !TextUtils.isEmpty(bdTranslateRet.getError_code())) {
            success = false;
            message = bdTranslateRet.getError_msg();
        }
        if (success) {
            TranslateRet translateRet2 = new TranslateRet();
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            List<BdTranslateRet.TransRet> trans_result = bdTranslateRet.getTrans_result();
            if (trans_result != null) {
                int size = trans_result.size();
                // Segments are separated by "\n" with no trailing newline, so two results "a" and
                // "b" give origin "a\nb". A null list leaves both strings empty.
                for (int i = 0; i < size; i++) {
                    BdTranslateRet.TransRet transRet = trans_result.get(i);
                    sb.append(transRet.getSrc());
                    sb2.append(transRet.getDst());
                    if (i != size - 1) {
                        sb.append("\n");
                        sb2.append("\n");
                    }
                }
            }
            translateRet2.setOrigin(sb.toString());
            translateRet2.setResult(sb2.toString());
            translateRet2.setOriLan(bdTranslateRet.getFrom());
            translateRet2.setRetLan(bdTranslateRet.getTo());
            // The error code is still copied on success, where the check above guarantees it is
            // empty.
            translateRet2.setErrCode(bdTranslateRet.getError_code());
            this.listener.onResult(success, message, translateRet2);
            return;
        }
        TranslationResultListener translationResultListener = this.listener;
        if (bdTranslateRet != null) {
            translateRet = new TranslateRet();
            translateRet.setErrCode(bdTranslateRet.getError_code());
        }
        // translateRet is null here only when the response carried no body.
        translationResultListener.onResult(success, message, translateRet);
    }
}
