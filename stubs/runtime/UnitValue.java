// Stand-in for kotlin-stdlib's Unit under a renamed name (one-word package "runtime"): handed on to
// the served kotlin.Unit.
package runtime;

public final class UnitValue {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
