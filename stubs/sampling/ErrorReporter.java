// Stand-in for zxing's GridSampler under a renamed name (one-word package "sampling"): handed on to
// the served com.google.zxing.common.GridSampler. Kept because it samples the imaging.PixelMatrix
// stand-in (a BitMatrix whose private width and height its caller reads).
package sampling;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

import imaging.PixelMatrix;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static PixelMatrix sample(PixelMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws NotFoundException {
        return new PixelMatrix(GridSampler.getInstance().sampleGrid(image.matrix, dimensionX, dimensionY, transform));
    }
}
