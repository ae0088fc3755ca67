package sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Lazy iterator for a FilteringSequence. It keeps only the source elements whose predicate result
 * equals sendWhen, so one class serves both keep-matching and keep-non-matching filters. At most
 * one element is looked ahead and cached in nextValue, and state records whether that lookahead is
 * pending, exhausted or present.
 */
public final class FilterIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public Object nextValue;
    // -1: not computed yet, 0: exhausted, 1: nextValue holds the next element
    public int state;
    public final FilteringSequence sequence;

    public FilterIterator(FilteringSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Pulls source elements until one passes or the source runs out, leaving state at 1 or 0 and
     * never at -1. For example, with predicate "is even" and sendWhen false over 1,2,3, the first
     * value cached is 1. A non-Boolean predicate result fails the cast.
     */
    public final void computeNext() {
        while (true) {
            Iterator iterator = this.iterator;
            if (iterator.hasNext()) {
                Object next = iterator.next();
                FilteringSequence filteringSequence = this.sequence;
                if (((Boolean) ((Function1) filteringSequence.predicate).invoke(next)).booleanValue() == filteringSequence.sendWhen) {
                    this.nextValue = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        // State 0 means the source is exhausted.
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object value = this.nextValue;
        // Clearing nextValue drops the reference. Resetting state to -1 makes the following
        // hasNext or next fetch a new element.
        this.nextValue = null;
        this.state = -1;
        return value;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
