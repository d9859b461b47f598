/*
 * Extends Callable and Kotlin's Function with external, infix, inline and operator flags, and
 * declares isSuspend again.
 */
package reflect;

import kotlin.Function;

public interface FunctionDescriptor extends Callable, Function {


    boolean isExternal();


    boolean isInfix();


    boolean isInline();


    boolean isOperator();


    @Override
    boolean isSuspend();
}
