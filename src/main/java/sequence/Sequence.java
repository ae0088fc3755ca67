package sequence;

import java.util.Iterator;

/**
 * Minimal iteration contract implemented by the drop and empty sequences here.
 */
public interface Sequence {
    Iterator iterator();
}
