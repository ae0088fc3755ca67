// Stand-in for material's CanvasCompat (not on the classpath): only the operation interface is used.
package com.google.android.material.canvas;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public final class CanvasCompat {
    private CanvasCompat() {
    }

    public interface CanvasOperation {
        void run(@NonNull Canvas canvas);
    }
}
