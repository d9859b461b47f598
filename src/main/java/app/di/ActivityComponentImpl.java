package app.di;

import app.components.ComponentMarker;
import app.di.scope.Provider;
import app.di.scope.ScopedProvider;
import app.retained.RetainedEntryPoint;

public final class ActivityComponentImpl implements RetainedEntryPoint, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, ComponentMarker {
    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public Provider provider;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The raw provider is always a new SimpleProvider, so the instanceof check below always
        // passes and provider always ends up a ScopedProvider.
        SimpleProvider raw = new SimpleProvider();
        Provider existing = raw;
        Object dispatcher = ScopedProvider.UNINITIALIZED;
        // Wrap the provider unless it is already scoped
        if (!(existing instanceof ScopedProvider)) {
            existing = new ScopedProvider(raw);
        }
        this.provider = existing;
    }
}
