// Stand-in for PhotoView's gesture listener under a renamed name (one-word package "listeners";
// not served): the scale step.
package listeners;

public interface ScaleListener {
    void zoomImage(float scaleFactor, float focusX, float focusY);
}
