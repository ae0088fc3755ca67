package reflect;

import functions.SingleArgFunction;

/**
 * A property that can also be applied as a single-argument function.
 */
public interface PropertyMember extends BaseProperty, SingleArgFunction {
}
