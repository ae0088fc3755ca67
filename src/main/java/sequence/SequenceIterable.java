package sequence;

import iteration.SourceIterator;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adapts a Kotlin sequence to java.lang.Iterable so it works in for-each loops. Each iterator()
 * call builds a new SourceIterator over the same sequence.
 */
public final class SequenceIterable implements Iterable, KMappedMarker {
    public final kotlin.sequences.Sequence sequence;

    public SequenceIterable(kotlin.sequences.Sequence sequenceSource) {
        this.sequence = sequenceSource;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SourceIterator(this.sequence);
    }
}
