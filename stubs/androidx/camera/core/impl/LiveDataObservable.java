// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): only its renamed
// fetch step is called (never constructed); it answers the current value.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable<T> {
    private T value;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(LiveDataObservable observable, CallbackToFutureAdapter.Completer completer) {
        completer.set(observable.value);
        return observable + " [fetch@" + System.nanoTime() + "]";
    }
}
