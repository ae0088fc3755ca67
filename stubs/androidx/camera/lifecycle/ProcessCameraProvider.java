// Stand-in for CameraX (androidx.camera:camera-lifecycle, not on the classpath): binds use cases
// to a lifecycle. The camera is a device: binding gives a camera with no frames.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    private Context context;
    private CameraX cameraX;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** Getting the instance: keeps the camera system and the application context, returns it. */
    public static ProcessCameraProvider d(@NonNull Context context, @NonNull CameraX cameraX) {
        sAppInstance.cameraX = cameraX;
        sAppInstance.context = context.getApplicationContext();
        return sAppInstance;
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner, @NonNull CameraSelector cameraSelector,
                                  @NonNull UseCase... useCases) {
        // The owner and selector are ignored here, while CameraX attaches the use cases to that
        // owner's lifecycle.
        bound.addAll(Arrays.asList(useCases));
        return new Camera() {
        };
    }

    public void unbindAll() {
        bound.clear();
    }
}
