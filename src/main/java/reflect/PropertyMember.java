package reflect;

import kotlin.jvm.functions.Function1;

/**
 * A property that can also be applied as a single-argument function.
 */
public interface PropertyMember extends BaseProperty, Function1 {
}
