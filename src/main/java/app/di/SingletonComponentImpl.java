package app.di;

import app.components.ComponentMarker;
import app.context.ContextModule;
import app.singleton.SingletonEntryPoint;

/**
 * Application-wide root component; every component here reaches the Context through its
 * ContextModule.
 */
public final class SingletonComponentImpl implements AppInjector, SingletonEntryPoint,
        dagger.hilt.android.internal.managers.d_2, ComponentMarker {
    public final SingletonComponentImpl self = this;
    public final ContextModule context;

    public SingletonComponentImpl(ContextModule contextModule) {
        this.context = contextModule;
    }
}
