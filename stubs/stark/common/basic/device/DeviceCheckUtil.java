// Stand-in for the maker's base framework (stark.common): device check used before showing ads.
// Device: plain stand-in, no checks are made.
package stark.common.basic.device;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return true;
    }
}
