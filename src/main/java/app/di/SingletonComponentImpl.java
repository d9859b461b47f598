/*
 * Root component that holds the application context module and hands out builders for the next
 * component level. ServiceComponentImpl and SwitchingProvider read the application context through
 * its context field.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.context.ContextModule;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import app.builders.RetainedBuilder;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl implements AppInjector, FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final SingletonComponentImpl self = this;
    /**
     * Its inner context is checked for null at each use, not here.
     */
    public final ContextModule context;

    public SingletonComponentImpl(ContextModule contextModule) {
        this.context = contextModule;
    }

    @Override
    public RetainedBuilder retainedComponentBuilder() {
        // Each call makes a new RetainedBuilder over this component.
        return new RetainedBuilder(this.self);
    }

    /**
     * No module disables the fix, so the set is empty and Hilt keeps the fragment getContext fix
     * at its default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
