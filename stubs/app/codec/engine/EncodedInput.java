// Stand-in for zxing's LuminanceSource under a renamed name (app.codec.engine): it is the served
// com.google.zxing.LuminanceSource, so the served binarizers read it.
package app.codec.engine;

import com.google.zxing.LuminanceSource;

public abstract class EncodedInput extends LuminanceSource {
    protected EncodedInput(int width, int height) {
        super(width, height);
    }
}
