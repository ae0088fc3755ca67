// Stand-in for PhotoView's PhotoViewAttacher under a renamed name (one-word package "zoom"; not
// served): the scale matrix, its current scale and the maximum scale. applyMatrix has no view to
// draw into here, so it only keeps the matrix.
package zoom;

import android.graphics.Matrix;

public class ZoomAttacher {
    public float maxScale = 3.0f;
    public final Matrix scaleMatrix = new Matrix();

    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
    }
}
