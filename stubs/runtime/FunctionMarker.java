// Stand-in for kotlin-stdlib's kotlin.Function marker under a renamed name (one-word package
// "runtime"): a supertype only.
package runtime;

public interface FunctionMarker {
}
