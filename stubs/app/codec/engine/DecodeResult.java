// Stand-in for zxing's Result under a renamed name (app.codec.engine): wraps the served
// com.google.zxing.Result.
package app.codec.engine;

import com.google.zxing.Result;

public final class DecodeResult {
    public final Result result;

    public DecodeResult(Result result) {
        this.result = result;
    }
}
