/*
 * Combines KProperty with single-argument invocation; it declares no members of its own.
 */
package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface PropertyMember extends KProperty, Function1 {
}
