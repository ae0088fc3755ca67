// Stand-in for zxing's GridSampler under a renamed name (one-word package "sampling"): handed on to
// the served com.google.zxing.common.GridSampler.
package sampling;

import barcode.DecodeFailedException;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;

import imaging.PixelMatrix;
import imaging.QuadTransform;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static PixelMatrix sample(PixelMatrix image, int dimensionX, int dimensionY, QuadTransform transform) throws DecodeFailedException {
        try {
            return new PixelMatrix(GridSampler.getInstance().sampleGrid(image.matrix, dimensionX, dimensionY, transform.transform));
        } catch (NotFoundException e) {
            throw new DecodeFailedException();
        }
    }
}
