// Stand-in for zxing-lite's frame analyzer (com.king.zxing, renamed f_2 in the code). Camera
// frames come only from a device; each one is released unread.
package com.king.zxing;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class f_2 implements ImageAnalysis.Analyzer {
    /** The scan helper this analyzer feeds. */
    public final h_2 a;

    public f_2(h_2 scan) {
        this.a = scan;
    }

    @Override
    public void analyze(ImageProxy image) {
        image.close();
    }
}
