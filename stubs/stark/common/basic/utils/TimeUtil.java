// Stand-in for the maker's base framework (stark.common): time formatting.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** Milliseconds as minutes:seconds, two digits each ("01:05"); minutes may exceed 59. */
    public static String getMmss(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
