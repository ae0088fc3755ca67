package cast;

import com.hpplay.sdk.source.api.IBindSdkListener;

/**
 * Bind listener handed to the cast SDK by the search screen. A bind is pending from the moment
 * this is made, so the manager's isBound keeps a second search screen from binding again.
 */
public class SdkBindCallback implements IBindSdkListener {

    public final CastScreenManager manager;

    public SdkBindCallback(CastScreenManager manager) {
        this.manager = manager;
        // Marks the bind pending before the SDK answers; onBind then stores the real result.
        manager.isBound = true;
    }

    @Override
    public void onBindCallback(boolean success) {
        // Hands the result to the manager, which browses on success.
        manager.onBind(success);
    }
}
