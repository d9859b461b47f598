/*
 * Adapts a Kotlin Function1 so that Java code expecting a Predicate can call it. test casts the
 * function's result to Boolean, so a null result throws NullPointerException on unboxing and any
 * other type throws ClassCastException.
 */
package app.predicates;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * A java.util.function.Predicate over a Boolean-returning function (kind 1: the dashboard drops the
 * sections the function matches); kind only tells the call sites apart.
 */
public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FilterPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
