// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): the camera system
// instance; plain, no device behind it.
package androidx.camera.core;

public final class CameraX {
}
