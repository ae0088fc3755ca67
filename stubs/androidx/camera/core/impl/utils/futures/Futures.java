// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): only its renamed
// future-propagation step is called (never constructed); nothing is pending, so it completes.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Futures {
    private Futures() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(Object surfaceHolder, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "transformVoidFuture [" + surfaceHolder + "]";
    }
}
