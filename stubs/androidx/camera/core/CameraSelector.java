// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): which camera to open.
package androidx.camera.core;

public final class CameraSelector {
    CameraSelector() {
    }

    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
