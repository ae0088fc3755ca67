// Stand-in for kotlin-stdlib's TransformingSequence (package "sequence"): the source and the
// transformer.
package sequence;

import java.util.Iterator;

public final class MappingSequence implements Sequence {
    public final Sequence sequence;
    public final Object transformer;

    public MappingSequence(Sequence sequence, Object transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
