// Stand-in for kotlin-stdlib's FilteringSequence (package "sequence", beside the renamed sequence
// classes of the tree): the source, the predicate and which predicate answer is kept.
package sequence;

import java.util.Iterator;

public final class FilteringSequence implements Sequence {
    public final Sequence sequence;
    public final boolean sendWhen;
    public final Object predicate;

    public FilteringSequence(Sequence sequence, boolean sendWhen, Object predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilterIterator(this);
    }
}
