package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application Robolectric hosts the app in. On a device the manifest's utilcode provider initialises utilcode
 * when the process starts; Robolectric creates no providers, so this does the same at the same moment.
 */
public class HostApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity is created, so utilcode calls made from the screens find
        // their context.
        Utils.init(this);
    }
}
