/*
 * Plain state for kind 0 of DeviceIdConnection, which sets and clears deviceIdInterface.
 */
package app.deviceid;

import zui.ZuiDeviceIdInterface;

import android.content.Context;

public final class DeviceIdHolder {
    public Context context;
    public ZuiDeviceIdInterface deviceIdInterface;
    public DeviceIdConnection connection;
}
