/*
 * Lazy sequence that skips the first startIndex elements of another sequence. The skipping happens
 * in IndexingIterator only once iteration starts.
 */
package sequence;

import java.util.Iterator;

public final class DropSequence implements Sequence, DroppableSequence {
    public final int startIndex;
    public final Sequence sequence;

    public DropSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.startIndex = count;
        // The fields are assigned before the check, but a negative count still throws.
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + ".");
        }
    }

    @Override // sequence.DroppableSequence
    public final Sequence drop(int count) {
        int total = this.startIndex + count;
        // Repeated drops fold into one: drop(3).drop(4) becomes a single 7-drop over the source.
        // If the sum overflows to a negative number, this sequence is wrapped instead.
        return total < 0 ? new DropSequence(this, count) : new DropSequence(this.sequence, total);
    }

    @Override // sequence.Sequence
    public final Iterator iterator() {
        return new IndexingIterator(this);
    }
}
