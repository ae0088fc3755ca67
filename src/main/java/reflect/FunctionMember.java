/*
 * Adds function-only modifier flags to CallableMember: external, infix, inline, operator and
 * suspend.
 */
package reflect;

import kotlin.Function;

public interface FunctionMember extends CallableMember, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
