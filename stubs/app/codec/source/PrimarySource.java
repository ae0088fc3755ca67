// Stand-in for zxing's HybridBinarizer under a renamed name (app.codec.source): the served
// com.google.zxing.common.HybridBinarizer (final there) does the work behind this Binarizer.
package app.codec.source;

import app.codec.engine.EncodedInput;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

public final class PrimarySource extends Binarizer {
    private final HybridBinarizer binarizer;

    public PrimarySource(EncodedInput source) {
        super(source);
        this.binarizer = new HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return binarizer.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return binarizer.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return binarizer.createBinarizer(source);
    }
}
