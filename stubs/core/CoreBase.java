// Stand-in for a kotlin-stdlib abstract base under a renamed name (one-word package "core"): a
// supertype only.
package core;

public abstract class CoreBase {
}
