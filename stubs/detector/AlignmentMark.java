// Stand-in for zxing's qrcode AlignmentPattern under a renamed name (one-word package
// "detector"): a served com.google.zxing.ResultPoint with the module size it was found at.
package detector;

import com.google.zxing.ResultPoint;

public class AlignmentMark extends ResultPoint {
    public final float moduleSize;

    public AlignmentMark(float x, float y, float moduleSize) {
        super(x, y);
        this.moduleSize = moduleSize;
    }

    /** Within one module of (x, y). */
    public boolean isNear(float x, float y) {
        // Unlike zxing, this does not compare module sizes.
        return Math.abs(x - getX()) <= moduleSize && Math.abs(y - getY()) <= moduleSize;
    }
}
