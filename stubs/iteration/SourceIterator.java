// Stand-in for the kotlin-stdlib iterator over a wrapped sequence (one-word package "iteration"):
// hands on to the source's own iterator.
package iteration;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SourceIterator implements Iterator {
    private final Iterator iterator;

    public SourceIterator(Sequence source) {
        this.iterator = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
