/*
 * Tries to decode a barcode result from a luminance source in two passes through the shared
 * engine: first with a HybridBinarizer, then, only if that pass gave null or threw, with a
 * GlobalHistogramBinarizer. Any exception in either pass is swallowed, so the method returns null
 * when both passes fail.
 */
package app.codec;

import app.codec.engine.DecodeEngine;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;

import java.util.EnumMap;

import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.BinaryBitmap;

public final class ResultDecoder extends BaseDecoder {

    public DecodeEngine engine;
    public EnumMap table;

    public final Result decode(LuminanceSource input) {
        Result result = null;
        try {
            DecodeEngine engine = this.engine;
            BinaryBitmap request = new BinaryBitmap(
                    new HybridBinarizer(input)
            );
            // setHints(null) runs only while readers is still null, so an engine set up earlier
            // keeps its readers.
            if (engine.readers == null) {
                engine.setHints(null);
            }
            result = engine.decodeInternal(request);
        } catch (Exception e) {
        }
        // Reached with null both when the first pass found nothing and when it threw.
        if (result == null) {
            try {
                DecodeEngine engine = this.engine;
                BinaryBitmap request = new BinaryBitmap(
                        new GlobalHistogramBinarizer(input)
                );
                if (engine.readers == null) {
                    engine.setHints(null);
                }
                result = engine.decodeInternal(request);
            } catch (Exception e) {
            }
        }
        return result;
    }
}
