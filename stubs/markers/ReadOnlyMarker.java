// Stand-in for kotlin-stdlib's KMappedMarker (read-only collection marker) under a renamed name
// (one-word package "markers"): a marker only.
package markers;

public interface ReadOnlyMarker {
}
