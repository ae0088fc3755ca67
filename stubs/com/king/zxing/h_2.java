// Stand-in for zxing-lite's camera scan helper (com.king.zxing, renamed h_2 in the code). The
// camera is a device: no preview or frames here; handed bitmaps are decoded with zxing core.
package com.king.zxing;

import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Future;

public class h_2 {
    /** The host (activity or fragment) the camera would be bound to. */
    public Object c;
    /** Camera preview view; none in this stand-in. */
    public PreviewView d;
    /** Camera provider future; none in this stand-in. */
    public Future<?> e;
    /** The bound camera, if any. */
    public Object f;
    /** Camera configuration; none in this stand-in. */
    public Object g;
    /** Whether frames are analysed. */
    public boolean i = true;
    private boolean torch;

    public h_2(Object host) {
        this.c = host;
    }

    public boolean isTorchEnabled() {
        return torch;
    }

    public void enableTorch(boolean on) {
        // Only the flag changes; no camera torch is switched, unlike zxing-lite.
        torch = on;
    }

    /** Decodes a QR code in the bitmap with zxing core; null when there is none. */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        BinaryBitmap[] attempts = {
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source)),
                new BinaryBitmap(new HybridBinarizer(source.invert()))
        };
        for (BinaryBitmap attempt : attempts) {
            try {
                Result result = reader.decodeWithState(attempt);
                return result.getText();
            } catch (ReaderException ignored) {
                reader.reset();
            }
        }
        return null;
    }
}
