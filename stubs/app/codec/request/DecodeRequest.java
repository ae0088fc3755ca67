// Stand-in for zxing's BinaryBitmap under a renamed name (app.codec.request): wraps the served
// com.google.zxing.BinaryBitmap built from either binarizer.
package app.codec.request;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

public final class DecodeRequest {
    public final BinaryBitmap bitmap;

    public DecodeRequest(Binarizer binarizer) {
        this.bitmap = new BinaryBitmap(binarizer);
    }
}
