// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): the base of the use
// cases bound to a camera. The camera is a device: no frames under Robolectric.
package androidx.camera.core;

public abstract class UseCase {
}
