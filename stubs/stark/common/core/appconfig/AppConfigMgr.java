// Stand-in for the maker's base framework (stark.common): the app's remote ad configuration. Ad
// service: plain stand-in, ads are disabled and the splash ad is off.
package stark.common.core.appconfig;

import android.content.Context;

public class AppConfigMgr {

    private static final AppConfigMgr INSTANCE = new AppConfigMgr();

    private AppConfigMgr() {
    }

    public static AppConfigMgr getInstance() {
        return INSTANCE;
    }

    public boolean isAdDisabled(Context context) {
        return true;
    }

    public boolean isSplashAdEnabled() {
        return false;
    }
}
