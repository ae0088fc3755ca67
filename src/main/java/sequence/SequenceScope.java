package sequence;

import kotlin.coroutines.Continuation;
import coroutines.SuspendState;
import kotlin.Unit;

import java.util.Iterator;

public abstract class SequenceScope {
    /**
     * The scope must actually be a YieldingIterator, or the cast fails. An empty sequence returns
     * Unit at once without suspending. Otherwise the iterator, state 2 and the continuation are
     * stored, and the call suspends.
     */
    public final Object yieldAll(Sequence sequence, Continuation continuationFrame) {
        Iterator it = sequence.iterator();
        YieldingIterator yieldingIterator = (YieldingIterator) this;
        if (!it.hasNext()) {
            return Unit.INSTANCE;
        }
        yieldingIterator.nextIterator = it;
        yieldingIterator.state = 2;
        yieldingIterator.nextStep = continuationFrame;
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
