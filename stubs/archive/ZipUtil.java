// Stand-in for a renamed outside-library zip helper (one-word package "archive"): handed on to the
// served utilcode ZipUtils.
package archive;

import com.blankj.utilcode.util.ZipUtils;

import java.io.IOException;

public final class ZipUtil {
    private ZipUtil() {
    }

    public static void unzip(String zipPath, String destDir) throws IOException {
        ZipUtils.unzipFile(zipPath, destDir);
    }
}
