// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): one camera frame, as an
// analyzer receives it. No frames exist under Robolectric.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
