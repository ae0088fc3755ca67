/*
 * One iterator class with two behaviors, picked by mode in the constructor. For a DropSequence it
 * skips the first startIndex elements on the first hasNext or next, then passes the rest through.
 * For an IterableHolder it wraps each element in an IndexedValue with a zero-based running index.
 * Both modes refuse remove.
 */
package sequence;

import collections.CollectionErrors;
import kotlin.collections.IndexedValue;
import collections.IterableHolder;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexingIterator implements Iterator, KMappedMarker {
    // 0: skips the leading elements of a DropSequence, 1: pairs each element with its index
    public final int mode;
    public final Iterator iterator;
    public int index;

    public IndexingIterator(DropSequence dropSequence) {
        this.mode = 0;
        this.iterator = dropSequence.sequence.iterator();
        // In drop mode, index counts the elements still to be skipped.
        this.index = dropSequence.startIndex;
    }

    public IndexingIterator(IterableHolder iterableHolder) {
        this.mode = 1;
        // The holder's source is itself an IterableHolder whose source is the Iterable. The index
        // starts at the default 0.
        this.iterator = ((Iterable) ((IterableHolder) iterableHolder.source).source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // The skip loop stops early if the source runs out. Dropping 5 from 3 elements
                // consumes all three, leaves index at 2 and returns false; later calls find the
                // source empty at once.
                for (int i = this.index; i > 0 && this.iterator.hasNext(); i--) {
                    this.iterator.next();
                    this.index--;
                }
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                for (int i = this.index; i > 0 && this.iterator.hasNext(); i--) {
                    this.iterator.next();
                    this.index--;
                }
                // After skipping, an exhausted source is reported by the underlying iterator's
                // next.
                return this.iterator.next();
            default:
                // The index is post-incremented. A negative current value means the int counter
                // has passed Integer.MAX_VALUE, and this is reported through
                // CollectionErrors.throwIndexOverflow.
                int currentIndex = this.index;
                this.index = currentIndex + 1;
                if (currentIndex < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(currentIndex, this.iterator.next());
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
