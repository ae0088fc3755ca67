// Stand-in for zxing's ResultPoint / FinderPattern under a renamed name (one-word package
// "detector"): a point with public coordinates.
package detector;

public class ScanPoint {
    public final float x;
    public final float y;

    public ScanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
