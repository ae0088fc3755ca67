// Stand-in for zxing's BitMatrix under a renamed name (one-word package "imaging"): width, height
// and the pixel read, handed on to the served com.google.zxing.common.BitMatrix.
package imaging;

import com.google.zxing.common.BitMatrix;

public class BinaryImage {
    public final BitMatrix matrix;
    public final int width;
    public final int height;

    public BinaryImage(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    /** True for a black pixel. */
    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
