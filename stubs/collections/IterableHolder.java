// Stand-in for kotlin-stdlib's IndexingIterable under a renamed name (one-word package
// "collections"): holds the source it indexes.
package collections;

public class IterableHolder {
    public Object source;
}
