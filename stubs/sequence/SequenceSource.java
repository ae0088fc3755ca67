// Stand-in for the kotlin-stdlib sequence that asIterable wraps (package "sequence").
package sequence;

import java.util.Iterator;

public interface SequenceSource {
    Iterator iterator();
}
