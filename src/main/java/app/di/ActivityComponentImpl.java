/*
 * Holds the activity-retained lifecycle and hands out activity component builders. The constructor
 * fixes one provider for the lifecycle, and getActivityRetainedLifecycle reads through it.
 * activityComponentBuilder passes this component and the singleton component on to each new
 * ActivityBuilder.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.di.scope.Provider;
import app.di.scope.ScopedProvider;
import dagger.hilt.android.components.ActivityRetainedComponent;

import app.builders.ActivityBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ActivityComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Set once in the constructor to a ScopedProvider around a SimpleProvider.
     * getActivityRetainedLifecycle casts whatever it returns, so it must yield an
     * ActivityRetainedLifecycle.
     */
    public Provider provider;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // SimpleProvider is a final class that only implements Provider, so the instanceof test
        // below is always true and the wrapper is always applied.
        SimpleProvider raw = new SimpleProvider();
        Provider existing = raw;
        Object dispatcher = ScopedProvider.UNINITIALIZED;
        // Wrap the provider unless it is already scoped
        if (!(existing instanceof ScopedProvider)) {
            existing = new ScopedProvider(raw);
        }
        this.provider = existing;
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
        // Each call returns a new ActivityBuilder; self and this refer to the same object.
        return new ActivityBuilder(this.singletonComponent, this.self);
    }

    /**
     * The one lifecycle of this retained component; Hilt dispatches its onCleared when the
     * activity is finished for good.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.provider.get();
    }
}
