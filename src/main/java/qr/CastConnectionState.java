package qr;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes the square QR code picture shown on the send screen; the encoding is done by zxing core.
 */
public final class CastConnectionState {

    private CastConnectionState() {
    }

    /**
     * Encodes text as a black on white QR code of sizePx by sizePx pixels; null if it cannot be
     * encoded.
     */
    public static Bitmap createQrBitmap(int sizePx, String text) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 so that text outside Latin-1 is encoded as given.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet zone of one module instead of the larger default, so the code fills more of the
        // picture.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizePx, sizePx, hints);
            // The size comes from the matrix, not from sizePx; the writer widens it when sizePx is
            // smaller than the code needs.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order, so pixel (3, 2) in a picture 100 wide lands at index 203.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            // Empty text and a negative size raise IllegalArgumentException and are treated like
            // an encoding failure.
            e.printStackTrace();
            return null;
        }
    }
}
