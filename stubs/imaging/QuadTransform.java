// Stand-in for zxing's PerspectiveTransform under a renamed name (one-word package "imaging"):
// handed on to the served com.google.zxing.common.PerspectiveTransform.
package imaging;

import com.google.zxing.common.PerspectiveTransform;

public final class QuadTransform {
    public final PerspectiveTransform transform;

    public QuadTransform(PerspectiveTransform transform) {
        this.transform = transform;
    }

    public static QuadTransform fromQuadrilaterals(float x0, float y0, float x1, float y1,
                                                   float x2, float y2, float x3, float y3,
                                                   float x0p, float y0p, float x1p, float y1p,
                                                   float x2p, float y2p, float x3p, float y3p) {
        return new QuadTransform(PerspectiveTransform.quadrilateralToQuadrilateral(
                x0, y0, x1, y1, x2, y2, x3, y3, x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p));
    }
}
