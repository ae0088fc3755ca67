// Stand-in for zxing's ResultPoint under a renamed name (one-word package "barcode"): public
// coordinates, usable as a map key; the distance is handed on to the served zxing MathUtils.
package barcode;

import com.google.zxing.common.detector.MathUtils;

public class Point2D {
    public final float x;
    public final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(Point2D a, Point2D b) {
        return MathUtils.distance(a.x, a.y, b.x, b.y);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Point2D)) {
            return false;
        }
        Point2D p = (Point2D) other;
        return x == p.x && y == p.y;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }
}
