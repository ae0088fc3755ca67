// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): only its renamed
// close step is called (never constructed); nothing is being processed, so it completes.
package androidx.camera.core.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class YuvToJpegProcessor {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(YuvToJpegProcessor processor, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "YuvToJpegProcessor-close";
    }
}
