// Stand-in for the maker's base framework (stark.common): bitmap helpers.
package stark.common.basic.utils;

import android.graphics.Bitmap;

public class BitmapUtil {

    /**
     * Scales the bitmap down, keeping its aspect ratio, when it is wider than maxWidth or higher
     * than maxHeight; otherwise (and for null) returns it as it is. filter smooths the scaling.
     */
    public static Bitmap scaleWhenThan(Bitmap bitmap, int maxWidth, int maxHeight, boolean filter) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, filter);
    }
}
