package sequence;

import iteration.SourceIterator;

import java.util.Iterator;

import markers.ReadOnlyMarker;

/**
 * Adapts a sequence source to Iterable; each iterator call starts a new traversal.
 */
public final class SequenceIterable implements Iterable, ReadOnlyMarker {
    public final SequenceSource sequence;

    public SequenceIterable(SequenceSource sequenceSource) {
        this.sequence = sequenceSource;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        SequenceSource sequenceSource = this.sequence;
        return new SourceIterator(sequenceSource);
    }
}
