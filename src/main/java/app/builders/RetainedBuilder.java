/*
 * Hilt's activity-retained component builder: the manager hands over the activity's
 * SavedStateHandleHolder and then calls build(), which returns a component made from the singleton
 * component. The holder must be set first, or build() throws IllegalStateException, and the setter
 * refuses a null holder with a NullPointerException.
 */
package app.builders;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component that Hilt's ActivityRetainedComponentManager keeps for an
 * activity across configuration changes.
 */
public final class RetainedBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    /**
     * Null until savedStateHandleHolder() runs, which is how build() detects a missing call.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public RetainedBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityComponentImpl(singletonComponent);
    }
}
