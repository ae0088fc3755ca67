// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): only the listener
// interface is used.
package androidx.camera.core.impl;

public final class CameraStateRegistry {
    private CameraStateRegistry() {
    }

    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
