// Stand-in for the media picker's launcher (renamed launcher.SelectLauncher in the code).
package launcher;

import java.lang.ref.WeakReference;

import app.dispatch.DecodeRequest;
import picker.SelectConfig;

/**
 * Builds a pick request. The request is the app's shared holder DecodeRequest(data, source, kind):
 * secondary = the SelectConfig, primary = this launcher (whose activityRef opens the picker).
 */
public class SelectLauncher {
    public final int mode;
    public final boolean flag;
    public WeakReference activityRef;

    public SelectLauncher(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    public DecodeRequest createRequest() {
        SelectConfig config = new SelectConfig();
        SelectConfig.current = config;
        return new DecodeRequest(config, this, mode);
    }
}
