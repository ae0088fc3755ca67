// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): a bound camera device.
package androidx.camera.core;

public interface Camera {
}
