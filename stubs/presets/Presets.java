// Stand-in for a renamed outside-library preset holder (one-word package "presets"): only the
// shared DEFAULT instance is read.
package presets;

public final class Presets {
    public static final Presets DEFAULT = new Presets();

    private Presets() {
    }
}
