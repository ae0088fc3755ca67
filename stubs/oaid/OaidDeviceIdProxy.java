// Stand-in for the com.zui.deviceidservice binder proxy under a renamed name (one-word package "oaid"; device plain
// stand-in): holds the remote binder; there is no device-id service, so no id.
package oaid;

import android.os.IBinder;

public class OaidDeviceIdProxy implements OaidDeviceIdInterface {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
