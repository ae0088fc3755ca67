// Stand-in for zxing's GlobalHistogramBinarizer under a renamed name (one-word package "imaging"):
// the whole matrix is handed on to the served com.google.zxing.common.GlobalHistogramBinarizer;
// the row buffers are the public fields the callers fill.
package imaging;

import barcode.EncodedInput;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GlobalHistogramBinarizer;

public class FallbackSource {
    public final EncodedInput source;
    public byte[] luminances = new byte[0];
    public final int[] buckets = new int[32];

    public FallbackSource(EncodedInput source) {
        this.source = source;
    }

    public PixelMatrix buildMatrix() throws NotFoundException {
        return new PixelMatrix(new GlobalHistogramBinarizer(source).getBlackMatrix());
    }

    /**
     * Threshold from a 32-bucket histogram (8 luminance levels per bucket): the mean luminance of
     * all counted pixels. An empty histogram gives the middle level 128.
     */
    public static int estimateBlackPoint(int[] buckets) {
        // zxing picks the valley between two histogram peaks and may throw NotFoundException.
        long count = 0;
        long sum = 0;
        for (int i = 0; i < buckets.length; i++) {
            count += buckets[i];
            sum += (long) buckets[i] * ((i << 3) + 4);
        }
        return count == 0 ? 128 : (int) (sum / count);
    }
}
