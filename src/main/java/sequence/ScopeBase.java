package sequence;

import core.CoreBase;

/**
 * Abstract subtype of CoreBase that adds no members.
 */
public abstract class ScopeBase extends CoreBase {
}
