// Stand-in for the pay SDK's web page screen under a renamed name (one-word package "web"; billing
// plain stand-in): its session, title-bar buttons and web view; no payment page is loaded.
package web;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

public class WebPageActivity extends Activity {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public WebPageSession session;
    public View closeButton;
    public View reloadButton;
    public View refreshButton;
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}
