// Stand-in for a renamed outside-library string helper (one-word package "util"): handed on to the
// served utilcode StringUtils.
package util;

import com.blankj.utilcode.util.StringUtils;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotEmpty(String text) {
        return !StringUtils.isEmpty(text);
    }
}
