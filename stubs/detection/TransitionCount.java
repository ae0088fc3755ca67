// Stand-in for zxing's datamatrix ResultPointsAndTransitions under a renamed name (one-word
// package "detection"): two points and the colour changes counted between them.
package detection;

import barcode.Point2D;

public final class TransitionCount {
    public final Point2D from;
    public final Point2D to;
    public final int transitions;

    public TransitionCount(Point2D from, Point2D to, int transitions) {
        this.from = from;
        this.to = to;
        this.transitions = transitions;
    }

    @Override
    public String toString() {
        return from + "/" + to + '/' + transitions;
    }
}
