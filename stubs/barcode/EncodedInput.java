// Stand-in for a zxing LuminanceSource under a renamed name (one-word package "barcode"), built
// from a bit matrix: black pixels read as luminance 0, white as 255. It is a served
// com.google.zxing.LuminanceSource, so zxing's binarizers can read it.
package barcode;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;

import imaging.PixelMatrix;

public class EncodedInput extends LuminanceSource {
    public final int width;
    public final PixelMatrix image;

    public EncodedInput(PixelMatrix image) throws NotFoundException {
        super(image.width, image.height);
        if (image.width < 1 || image.height < 1) {
            throw NotFoundException.getNotFoundInstance();
        }
        this.image = image;
        this.width = image.width;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        for (int x = 0; x < width; x++) {
            row[x] = image.get(x, y) ? 0 : (byte) 255;
        }
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int height = getHeight();
        byte[] matrix = new byte[width * height];
        byte[] row = new byte[width];
        for (int y = 0; y < height; y++) {
            System.arraycopy(getRow(y, row), 0, matrix, y * width, width);
        }
        return matrix;
    }
}
