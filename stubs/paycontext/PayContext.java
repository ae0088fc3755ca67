// Stand-in for the Alipay SDK's pay context under a renamed name (one-word package "paycontext";
// billing: plain stand-in): the activity, page url and interceptor name of one payment.
package paycontext;

import android.app.Activity;

public final class PayContext {
    public final Activity activity;
    public final String url;
    public final String tag;

    public PayContext(Activity activity, String url, String tag) {
        this.activity = activity;
        this.url = url;
        this.tag = tag;
    }
}
