/*
 * Adapts a Kotlin function to a LiveData Observer. The function is held raw, so each value is
 * passed without a type check, and whatever the function returns is dropped.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Observer that hands each new value to a one-argument function. */
public final class LiveDataObserver implements Observer<Object> {
    private final Function1 function;

    /** kind only tells the call sites apart; it does not change what the observer does. */
    public LiveDataObserver(int kind, Function1<?, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
