// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): a preview's request for
// a surface to draw into.
package androidx.camera.core;

public final class SurfaceRequest {
    SurfaceRequest() {
    }
}
