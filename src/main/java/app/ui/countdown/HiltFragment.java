/*
 * Gives a fragment Hilt-style dependency setup: a wrapped context, a lazily built component
 * manager, and view-model and inflater hooks tied to that component. Both onAttach overloads call
 * inject to build the wrapped context once. They then fetch the generated component a single time,
 * guarded by injected. The casts assume the component is the ProgressFragment injector and the
 * fragment is a ProgressFragment. getContext and onGetLayoutInflater hand out the wrapper, so
 * lookups made through them reach the component.
 */
package app.ui.countdown;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.utils.antivirustoolkit.ui.progress.ProgressFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment class for Hilt Fragments.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built on the first inject call and never replaced afterwards, because inject only acts while
     * this is null.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from Hilt's getContext-fix flag when the wrapper is built; when true, getContext
     * returns the wrapper even while the base context is null.
     */
    public boolean contextAvailable;
    /**
     * Built lazily under lock; volatile so the unlocked first check sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Makes repeated onAttach calls fetch the generated component only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            // ProgressFragment has no members to inject
            ProgressFragment_GeneratedInjector injector = (ProgressFragment_GeneratedInjector) generatedComponent();
            ProgressFragment fragment = (ProgressFragment) this;
        }
    }

    public final void inject() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, before attach or after detach, null is returned unless the flag
        // allows the wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
        // The wrapper is bound to the first activity, so attaching again to a different activity
        // fails this check.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // ProgressFragment has no members to inject
            ProgressFragment_GeneratedInjector injector = (ProgressFragment_GeneratedInjector) generatedComponent();
            ProgressFragment fragment = (ProgressFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-aware view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around the wrapped context lets views inflated here see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
