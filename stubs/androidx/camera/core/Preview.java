// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): the preview use case.
// The camera is a device: no frames are drawn here.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    @Nullable
    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    /**
     * The stub only stores the provider; CameraX sends it a SurfaceRequest once the preview is
     * bound.
     */
    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
