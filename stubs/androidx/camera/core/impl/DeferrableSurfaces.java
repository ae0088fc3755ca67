// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): only its renamed
// timeout step d(...) is called (never constructed); there are no surfaces here.
package androidx.camera.core.impl;

public final class DeferrableSurfaces {
    private DeferrableSurfaces() {
    }

    /** The surface-list timeout step: nothing is pending without a camera. */
    public static void d(Object surfaceHolder) {
    }
}
