package sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Lazy iterator for a MappingSequence. hasNext defers to the source iterator, and each next
 * applies the transformer to the next source element, so the transformer runs once per element
 * taken and never on hasNext. Removal is unsupported.
 */
public final class MappingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final MappingSequence source;

    public MappingIterator(MappingSequence mappingSequence) {
        this.source = mappingSequence;
        this.iterator = mappingSequence.sequence.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((Function1) this.source.transformer).invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
