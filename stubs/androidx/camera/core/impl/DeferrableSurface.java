// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): only its renamed
// termination step is called (never constructed); it keeps the completer (no surface ever closes).
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    private CallbackToFutureAdapter.Completer<Void> terminationCompleter;

    public static Object a(DeferrableSurface surface, CallbackToFutureAdapter.Completer<Void> completer) {
        surface.terminationCompleter = completer;
        return "DeferrableSurface-termination(" + surface + ")";
    }
}
