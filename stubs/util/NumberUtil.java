// Stand-in for zxing's MathUtils under a renamed name (one-word package "util"): handed on to the
// served com.google.zxing.common.detector.MathUtils.
package util;

import com.google.zxing.common.detector.MathUtils;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static int roundToInt(float value) {
        return MathUtils.round(value);
    }
}
