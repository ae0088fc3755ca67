// Stand-in for kotlin-stdlib's Continuation under a renamed name (one-word package
// "continuations"): a type only.
package continuations;

public interface ContinuationFrame {
}
