// Stand-in for the org.repackage.com.zui.deviceidservice binder proxy under a renamed name (one-word package "zui"; device plain
// stand-in): holds the remote binder; there is no device-id service, so no id.
package zui;

import android.os.IBinder;

public class ZuiDeviceIdProxy implements ZuiDeviceIdInterface {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
