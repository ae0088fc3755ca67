// Stand-in for zxing's GlobalHistogramBinarizer under a renamed name (app.codec.source): it is the
// served com.google.zxing.common.GlobalHistogramBinarizer.
package app.codec.source;

import app.codec.engine.EncodedInput;

import com.google.zxing.common.GlobalHistogramBinarizer;

public final class FallbackSource extends GlobalHistogramBinarizer {
    public FallbackSource(EncodedInput source) {
        super(source);
    }
}
