// Stand-in for zxing's GridSampler (one-word package "sampling"): handed on to the served
// com.google.zxing.common.GridSampler, over the imaging.PixelMatrix stand-in (a BitMatrix whose
// private width and height its caller reads).
package sampling;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.PerspectiveTransform;

import imaging.PixelMatrix;

public final class GridSampler {
    private GridSampler() {
    }

    public static PixelMatrix sample(PixelMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws NotFoundException {
        return new PixelMatrix(com.google.zxing.common.GridSampler.getInstance().sampleGrid(image.matrix, dimensionX, dimensionY, transform));
    }
}
