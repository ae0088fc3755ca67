// Stand-in for CameraX (androidx.camera:camera-camera2, not on the classpath): only its renamed
// step is called (never constructed); no repeating request runs here, so it completes at once.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class WaitForRepeatingRequestStart {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(WaitForRepeatingRequestStart workaround, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "WaitForRepeatingRequestStart[getStartStreamFuture]";
    }
}
