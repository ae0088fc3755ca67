package reflect;

import runtime.FunctionMarker;

/**
 * A callable member that also carries the function marker, with flags for its declaration
 * modifiers.
 */
public interface FunctionMember extends CallableMember, FunctionMarker {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
