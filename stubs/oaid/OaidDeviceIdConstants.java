// Stand-in for the com.zui.deviceidservice stub constants under a renamed name (one-word package "oaid"; device plain
// stand-in): the transaction code read before binding.
package oaid;

public final class OaidDeviceIdConstants {
    public static int code = 1;

    private OaidDeviceIdConstants() {
    }
}
