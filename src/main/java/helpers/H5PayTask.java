/*
 * Runnable that carries out an Alipay H5 payment. run() builds a PayContext from the PayTask's
 * activity, the page URL and the "payInterceptorWithUrl" tag. It then calls PayTask.h5Pay with the
 * intercept flag and hands the resulting H5PayResult to the callback.
 */
package helpers;

import android.app.Activity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

import paycontext.PayContext;
import payresult.H5PayResult;

public final class H5PayTask implements Runnable {
    public final H5PayCallback callback;
    public final boolean interceptEnabled;
    public final PayTask payTask;
    public final String url;

    public H5PayTask(PayTask payTask, String url, boolean interceptEnabled, H5PayCallback h5PayCallback) {
        this.payTask = payTask;
        this.url = url;
        this.interceptEnabled = interceptEnabled;
        this.callback = h5PayCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PayTask payTask = this.payTask;
        Activity activity = PayTask.a(payTask);
        String pageUrl = this.url;
        H5PayResult h5Pay = payTask.h5Pay(new PayContext(activity, pageUrl, "payInterceptorWithUrl"), pageUrl, this.interceptEnabled);
        String resultCode = h5Pay.resultCode;
        // The callback runs on whichever thread executes run().
        this.callback.onPayResult(h5Pay);
    }
}
