/*
 * Hilt's activity-component builder: the manager passes the activity to activity() and then calls
 * build(), which checks that the activity was set and returns a component made from the singleton
 * and retained components fixed at construction. The calls must come in that order, since build()
 * throws IllegalStateException while the activity is still unset.
 */
package app.builders;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component that Hilt's ActivityComponentManager creates for each activity.
 */
public final class ActivityBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl retainedComponent;
    public Activity activity;

    public ActivityBuilder(SingletonComponentImpl singletonComponent, ActivityComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
        // A null activity is refused at once with a NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityRetainedComponentImpl(singletonComponent, retainedComponent);
    }
}
