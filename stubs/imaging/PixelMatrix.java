// Stand-in for zxing's BitMatrix under a second renamed name (one-word package "imaging"): handed
// on to the served com.google.zxing.common.BitMatrix.
package imaging;

import com.google.zxing.common.BitMatrix;

public class PixelMatrix {
    public final BitMatrix matrix;
    public final int width;
    public final int height;

    public PixelMatrix(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    /** True for a black pixel. */
    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    @Override
    public String toString() {
        return matrix.toString();
    }
}
