// Stand-in for zxing's qrcode AlignmentPatternFinder under a renamed name (one-word package
// "detector"; package-private in the served jar, so written here from its callers): the search
// window, the candidates seen so far, the 1:1:1 run test and the centre check.
package detector;

import imaging.BinaryImage;

import java.util.ArrayList;

public final class AlignmentFinder {
    public final BinaryImage image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final ArrayList<AlignmentMark> candidates = new ArrayList<>(5);

    public AlignmentFinder(BinaryImage image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
    }

    /** Each of the three runs (black, white, black) is about one module long. */
    public boolean isPatternCross(int[] stateCount) {
        float tolerance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= tolerance) {
                return false;
            }
        }
        return true;
    }

    /**
     * The centre of the middle run ending before column x on row y. A centre seen once is kept as
     * a candidate; seen again within one module, it is confirmed and returned.
     */
    public AlignmentMark confirmCenter(int y, int x, int[] stateCount) {
        float centerX = (x - stateCount[2]) - stateCount[1] / 2.0f;
        // Tests one pixel only; zxing cross-checks the column vertically and re-estimates the
        // module size.
        if (centerX < 0 || centerX >= image.width || !isDarkColumnCentre((int) centerX, y)) {
            return null;
        }
        for (AlignmentMark candidate : candidates) {
            if (candidate.isNear(centerX, y)) {
                return new AlignmentMark((candidate.getX() + centerX) / 2.0f, (candidate.getY() + y) / 2.0f, moduleSize);
            }
        }
        candidates.add(new AlignmentMark(centerX, y, moduleSize));
        return null;
    }

    /** The centre pixel of the pattern is black. */
    private boolean isDarkColumnCentre(int x, int y) {
        return y >= 0 && y < image.height && image.get(x, y);
    }
}
