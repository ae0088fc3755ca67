// Stand-in for zxing's MultiFormatReader under a renamed name (app.codec.engine): handed on to the
// served com.google.zxing.MultiFormatReader. readers is set once hints have been given.
package app.codec.engine;

import app.codec.request.DecodeRequest;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;

import java.util.Map;

public final class DecodeEngine {
    public final MultiFormatReader reader = new MultiFormatReader();
    public Object readers;

    public void setHints(Map<DecodeHintType, ?> hints) {
        reader.setHints(hints);
        readers = reader;
    }

    public DecodeResult decodeInternal(DecodeRequest request) throws NotFoundException {
        return new DecodeResult(reader.decodeWithState(request.bitmap));
    }
}
