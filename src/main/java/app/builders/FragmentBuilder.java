/*
 * Hilt's fragment-component builder: fragment() takes the fragment and build() checks that it was
 * set before returning a component made from the parent component given at construction. Calling
 * build() before fragment() throws IllegalStateException, so the manager must set the fragment
 * first.
 */
package app.builders;

import androidx.fragment.app.Fragment;

import app.di.ActivityRetainedComponentImpl;
import app.di.ViewModelComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component that Hilt's FragmentComponentManager creates for each fragment.
 */
public final class FragmentBuilder implements FragmentComponentBuilder {
    public final ActivityRetainedComponentImpl activityComponent;
    /**
     * Stays null until fragment() runs, and build() relies on that to detect a missing call; a
     * null argument fails there with a NullPointerException.
     */
    public Fragment fragment;

    public FragmentBuilder(ActivityRetainedComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ViewModelComponentImpl(activityComponent);
    }
}
