/*
 * A sequence that can fold a further drop into itself rather than being wrapped.
 */
package sequence;

public interface DroppableSequence extends Sequence {
    Sequence drop(int count);
}
