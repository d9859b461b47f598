package reflect;

import core.Suspendable;

public interface FunctionDescriptor extends Callable, Suspendable {


    boolean isExternal();


    boolean isInfix();


    boolean isInline();


    boolean isOperator();


    /**
     * Restated from Callable, so one method serves both supertypes.
     */
    @Override
    boolean isSuspend();
}
