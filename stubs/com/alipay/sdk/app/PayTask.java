// Stand-in for the Alipay SDK's PayTask (com.alipay; billing: plain stand-in). No payment is ever
// made: an H5 payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import paycontext.PayContext;
import payresult.H5PayResult;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The activity this task pays from. */
    public static Activity a(PayTask payTask) {
        return payTask.activity;
    }

    public H5PayResult h5Pay(PayContext context, String url, boolean interceptEnabled) {
        H5PayResult result = new H5PayResult();
        result.resultCode = H5PayResult.UNPAID;
        result.returnUrl = url;
        return result;
    }
}
