// Stand-in for the org.repackage.com.zui.deviceidservice IDeviceidInterface binder interface under a renamed name (one-word package
// "zui"; OAID device-id service, device plain stand-in: no id).
package zui;

import android.os.IInterface;

public interface ZuiDeviceIdInterface extends IInterface {
}
