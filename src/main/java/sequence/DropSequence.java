package sequence;

import java.util.Iterator;

/**
 * Sequence without its first startIndex elements; drop calls merge into one count.
 */
public final class DropSequence implements Sequence, DroppableSequence {
    public final int startIndex;
    public final Sequence sequence;

    public DropSequence(Sequence sequence, int i) {
        this.sequence = sequence;
        this.startIndex = i;
        // A negative count is rejected after the fields are set.
        if (i < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + i + ".");
        }
    }

    @Override // sequence.DroppableSequence
    public final Sequence drop(int i) {
        int i2 = this.startIndex + i;
        // If adding counts overflows to a negative total, wrap this sequence instead of merging.
        return i2 < 0 ? new DropSequence(this, i) : new DropSequence(this.sequence, i2);
    }

    @Override // sequence.Sequence
    public final Iterator iterator() {
        return new IndexingIterator(this);
    }
}
