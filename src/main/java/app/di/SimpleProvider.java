/*
 * Returns a new RetainedLifecycleImpl from each get call and keeps no state.
 */
package app.di;

import app.di.scope.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class SimpleProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
