// Stand-in for utilcode's PathUtils under a renamed name (one-word package "util"): join is handed
// on to the served com.blankj.utilcode.util.PathUtils, two parts at a time.
package util;

public final class PathUtils {
    private PathUtils() {
    }

    public static String join(String parent, String middle, String child) {
        return com.blankj.utilcode.util.PathUtils.join(com.blankj.utilcode.util.PathUtils.join(parent, middle), child);
    }
}
