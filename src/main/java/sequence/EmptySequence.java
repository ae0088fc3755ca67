/*
 * Shared empty sequence. Iterating it yields nothing through NoElementsIterator, and dropping any
 * count returns the same instance because nothing remains to skip.
 */
package sequence;

import collections.NoElementsIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // sequence.Sequence
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

    @Override // sequence.DroppableSequence
    public final Sequence drop(int count) {
        return INSTANCE;
    }
}
