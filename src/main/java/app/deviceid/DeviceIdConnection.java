/*
 * Hands a bound service's binder to one of two owners, chosen by kind: kind 0 treats the owner as
 * a DeviceIdHolder and gives it a ZuiDeviceIdInterface, and any other kind treats it as a
 * DeviceIdProvider and gives it an OaidDeviceIdInterface. On connect, the binder is wrapped in one
 * of two ways. If the binder's local interface already has the expected type, it is used directly.
 * Otherwise a new proxy is created with its binder field set. On disconnect, the owner's
 * deviceIdInterface is set back to null. The owner must match kind, or the cast throws
 * ClassCastException inside the callback.
 */
package app.deviceid;

import provider.DeviceIdProvider;

import zui.ZuiDeviceIdConstants;
import zui.ZuiDeviceIdInterface;
import zui.ZuiDeviceIdProxy;

import oaid.OaidDeviceIdConstants;
import oaid.OaidDeviceIdInterface;
import oaid.OaidDeviceIdProxy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdConnection implements ServiceConnection {
    /**
     * 0 selects the DeviceIdHolder path; any other value selects the DeviceIdProvider path.
     */
    public final int kind;
    /**
     * Cast on every callback according to kind, so its runtime type must agree with kind.
     */
    public final Object owner;

    public DeviceIdConnection(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int kind = this.kind;
        Object owner = this.owner;
        // The lock is this connection, not the owner, and onServiceDisconnected takes no lock, so
        // the owner's field can still be read or cleared concurrently.
        synchronized (this) {
            switch (kind) {
                case 0:
                    DeviceIdHolder deviceIdHolder = (DeviceIdHolder) owner;
                    int zuiStubCode = ZuiDeviceIdConstants.code;
                    ZuiDeviceIdInterface zuiInterface = null;
                    // With a null binder the interface stays null, so the owner ends up in the
                    // same state as after a disconnect.
                    if (iBinder != null) {
                        // Non-null only when the binder is local to this process and was
                        // registered under this descriptor; a remote binder gets wrapped in a
                        // proxy instead.
                        IInterface zuiLocal = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                        if (zuiLocal != null && (zuiLocal instanceof ZuiDeviceIdInterface)) {
                            zuiInterface = (ZuiDeviceIdInterface) zuiLocal;
                        } else {
                            ZuiDeviceIdProxy zuiProxy = new ZuiDeviceIdProxy();
                            zuiProxy.binder = iBinder;
                            zuiInterface = zuiProxy;
                        }
                    }
                    deviceIdHolder.deviceIdInterface = zuiInterface;
                    ((DeviceIdHolder) owner).getClass();
                    ((DeviceIdHolder) owner).getClass();
                    return;
                default:
                    DeviceIdProvider deviceIdProvider = (DeviceIdProvider) owner;
                    int oaidStubCode = OaidDeviceIdConstants.code;
                    OaidDeviceIdInterface oaidInterface = null;
                    if (iBinder != null) {
                        // Uses a different descriptor string from case 0, so a binder matching one
                        // branch will not be taken as local by the other.
                        IInterface oaidLocal = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                        if (oaidLocal != null && (oaidLocal instanceof OaidDeviceIdInterface)) {
                            oaidInterface = (OaidDeviceIdInterface) oaidLocal;
                        } else {
                            OaidDeviceIdProxy oaidProxy = new OaidDeviceIdProxy();
                            oaidProxy.binder = iBinder;
                            oaidInterface = oaidProxy;
                        }
                    }
                    deviceIdProvider.deviceIdInterface = oaidInterface;
                    ((DeviceIdProvider) owner).getClass();
                    ((DeviceIdProvider) owner).getClass();
                    return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                DeviceIdHolder deviceIdHolder = (DeviceIdHolder) owner;
                // Clearing the field lets callers treat null as "not connected", the same value a
                // null binder produces on connect.
                deviceIdHolder.deviceIdInterface = null;
                deviceIdHolder.getClass();
                return;
            default:
                DeviceIdProvider deviceIdProvider = (DeviceIdProvider) owner;
                deviceIdProvider.deviceIdInterface = null;
                deviceIdProvider.getClass();
                return;
        }
    }
}
