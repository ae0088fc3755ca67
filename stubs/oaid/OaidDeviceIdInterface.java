// Stand-in for the com.zui.deviceidservice IDeviceidInterface binder interface under a renamed name (one-word package
// "oaid"; OAID device-id service, device plain stand-in: no id).
package oaid;

import android.os.IInterface;

public interface OaidDeviceIdInterface extends IInterface {
}
