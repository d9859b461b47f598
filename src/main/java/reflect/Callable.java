package reflect;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KVisibility;

/**
 * A common interface for callable declarations (functions and properties).
 */
public interface Callable extends KAnnotatedElement {
    /**
     * The list of parameters to be specified upon a call.
     */

    List getParameters();
    /**
     * The return type of this callable.
     */
    TypeInfo getReturnType();

    /**
     * The list of type parameters of this callable.
     */
    List getTypeParameters();

    /**
     * The visibility of this callable.
     */
    KVisibility getVisibility();
     abstract boolean isAbstract();
     abstract boolean isFinal();
      abstract boolean isOpen();
    /**
     * Whether this callable is suspendable.
     */
    abstract boolean isSuspend();
    /**
     * call takes the arguments in order, while callBy takes them keyed in a map.
     */
    abstract Object call(Object ...args);
    abstract Object callBy(Map args);
}
