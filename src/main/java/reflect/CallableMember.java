package reflect;

import java.util.List;
import java.util.Map;

/**
 * Members that can be invoked, with positional arguments through call or named ones through
 * callBy.
 */
public interface CallableMember extends AnnotatedMember {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    MemberType getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
