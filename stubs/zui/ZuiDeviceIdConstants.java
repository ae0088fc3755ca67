// Stand-in for the org.repackage.com.zui.deviceidservice stub constants under a renamed name (one-word package "zui"; device plain
// stand-in): the transaction code read before binding.
package zui;

public final class ZuiDeviceIdConstants {
    public static int code = 1;

    private ZuiDeviceIdConstants() {
    }
}
