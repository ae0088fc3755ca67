package app.codec;

import app.codec.engine.DecodeEngine;
import app.codec.engine.EncodedInput;
import app.codec.engine.DecodeResult;

import java.util.EnumMap;

import app.codec.source.FallbackSource;
import app.codec.source.PrimarySource;
import app.codec.request.DecodeRequest;

public final class ResultDecoder extends BaseDecoder {

    public DecodeEngine engine;
    public EnumMap table;

    /**
     * Tries the primary source first and, only when that gives no result, the fallback source over
     * the same input.
     */
    public final DecodeResult decode(EncodedInput input) {
        DecodeResult arm = null;
        try {
            DecodeEngine engine = this.engine;
            DecodeRequest request = new DecodeRequest(
                    new PrimarySource(input)
            );
            // Readers are set up lazily with default hints before the first decode.
            if (engine.readers == null) {
                engine.setHints(null);
            }
            arm = engine.decodeInternal(request);
        } catch (Exception e) {
        }
        if (arm == null) {
            try {
                DecodeEngine engine = this.engine;
                DecodeRequest request = new DecodeRequest(
                        new FallbackSource(input)
                );
                if (engine.readers == null) {
                    engine.setHints(null);
                }
                arm = engine.decodeInternal(request);
            } catch (Exception e) {
            }
        }
        // Null when both attempts fail.
        return arm;
    }
}
