// Stand-in for a renamed outside-library file helper (one-word package "util"): delete is handed
// on to the served utilcode FileUtils.
package util;

import com.blankj.utilcode.util.FileUtils;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }
}
