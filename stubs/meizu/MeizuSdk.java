// Stand-in for the Meizu OpenId SDK under a renamed name (one-word package "meizu"; OAID device-id
// service, device plain stand-in: not supported, so no id).
package meizu;

import android.content.Context;
import android.database.Cursor;

public class MeizuSdk {
    private static final MeizuSdk INSTANCE = new MeizuSdk();

    public final IdCache oaidCache = new IdCache("oaid");

    public static MeizuSdk getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(Context context, boolean forceQuery) {
        return false;
    }

    public void updateSupport(Context context) {
    }

    /** No provider answers here: an empty result with code 0. */
    public static QueryResult parseCursor(Cursor cursor) {
        return new QueryResult();
    }

    public static class IdCache {
        public final String name;
        public String value;
        public long expireTime;

        public IdCache(String name) {
            this.name = name;
        }
    }

    public static class QueryResult {
        public String value;
        public long expireTime;
        public int code;
    }
}
