// Stand-in for zxing's MultiFormatReader under a renamed name (app.codec.engine): handed on to the
// served com.google.zxing.MultiFormatReader. Kept because its caller reads the private field
// readers and calls the private decodeInternal (decodeWithState inlined); readers is set once
// hints have been given.
package app.codec.engine;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

public final class DecodeEngine {
    public final MultiFormatReader reader = new MultiFormatReader();
    public Object readers;

    public void setHints(Map<DecodeHintType, ?> hints) {
        reader.setHints(hints);
        readers = reader;
    }

    public Result decodeInternal(BinaryBitmap request) throws NotFoundException {
        return reader.decodeWithState(request);
    }
}
