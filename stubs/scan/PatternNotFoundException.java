// Stand-in for zxing's NotFoundException under a renamed name (one-word package "scan"): one
// shared instance, thrown when no pattern is found.
package scan;

public final class PatternNotFoundException extends Exception {
    public static final PatternNotFoundException INSTANCE = new PatternNotFoundException();

    private PatternNotFoundException() {
        super("pattern not found", null, false, false);
    }
}
