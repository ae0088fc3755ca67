// Stand-in for the wifi-connect library's log switch under a renamed name (one-word package "log"):
// logging is off.
package log;

public final class LogUtil {
    private LogUtil() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
