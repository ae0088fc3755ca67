// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): only its renamed
// deinit step is called (never constructed); no camera is open, so deinit completes at once.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraRepository {
    public static Object b(CameraRepository repository, CallbackToFutureAdapter.Completer<Void> completer) {
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
