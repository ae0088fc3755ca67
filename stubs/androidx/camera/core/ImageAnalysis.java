// Stand-in for CameraX (androidx.camera:camera-core, not on the classpath): the frame analysis use
// case. The camera is a device: no frame reaches the analyzer under Robolectric.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private final int outputImageFormat;
    private final int backpressureStrategy;
    @Nullable
    private Executor executor;
    @Nullable
    private Analyzer analyzer;

    ImageAnalysis(int outputImageFormat, int backpressureStrategy) {
        this.outputImageFormat = outputImageFormat;
        this.backpressureStrategy = backpressureStrategy;
    }

    /**
     * Only stores both; nothing calls analyze here, unlike CameraX, which passes frames to the
     * analyzer on the executor once the case is bound.
     */
    public void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public interface Analyzer {
        void analyze(@NonNull ImageProxy image);
    }

    public static final class Builder {
        private int outputImageFormat = 1;
        private int backpressureStrategy = 0;

        public Builder setOutputImageFormat(int outputImageFormat) {
            this.outputImageFormat = outputImageFormat;
            return this;
        }

        public Builder setBackpressureStrategy(int backpressureStrategy) {
            this.backpressureStrategy = backpressureStrategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(outputImageFormat, backpressureStrategy);
        }
    }
}
