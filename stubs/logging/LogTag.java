// Stand-in for zxing-lite's LogUtils tag (renamed into "logging", not served under this name):
// the tag the scanner pieces log under.
package logging;

public final class LogTag {
    private LogTag() {
    }

    public static String getTag() {
        return "ZXingLite";
    }
}
