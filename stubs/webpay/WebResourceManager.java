// Stand-in for the pay SDK's local H5 package updater under a renamed name (one-word package
// "webpay"; plain stand-in): the download paths and the unzipping flag.
package webpay;

import android.content.Context;

public class WebResourceManager {
    public Context context;
    public String tempWebviewDownPath;
    public String webviewDownPath;
    public volatile boolean unzipping;
}
