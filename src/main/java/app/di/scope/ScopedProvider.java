/*
 * Wraps a Provider so its result is computed once and then reused, with double-checked locking
 * over volatile fields. The first get runs the delegate under the instance lock, stores the result
 * and drops the delegate reference. Every later get returns the stored value without locking.
 */
package app.di.scope;



public final class ScopedProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = this.provider.get();
                    Object current = this.value;
                    // A re-entrant get made from inside the delegate may already have stored a
                    // value, and a different object here signals a dependency cycle.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
