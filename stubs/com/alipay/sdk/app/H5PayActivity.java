// Stand-in for the Alipay SDK's H5 pay page (com.alipay; billing: plain stand-in): an empty
// activity; no payment page is shown.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
