// Stand-in for a renamed outside-library memory cache (app.callbacks; an LruCache sized in bytes):
// handed on to the platform android.util.LruCache, counting bitmaps by their byte size.
package app.callbacks;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class MemoryCache extends LruCache<String, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Object value) {
        return value instanceof Bitmap ? ((Bitmap) value).getByteCount() : 1;
    }
}
