// Stand-in for kotlin-stdlib's SequenceBuilderIterator (package "sequence"): the scope a
// sequence builder yields into, with the state yieldAll sets.
package sequence;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

/**
 * Unlike kotlin-stdlib's class, this one is not an Iterator and only holds the state fields.
 */
public class YieldingIterator extends SequenceScope {
    public Iterator nextIterator;
    public int state;
    public Continuation nextStep;
}
