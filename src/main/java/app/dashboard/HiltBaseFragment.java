/*
 * A base fragment that wires Hilt dependency injection into a Fragment. generatedComponent lazily
 * builds one FragmentComponentManager under a lock. inject wraps the fragment's context once in a
 * Hilt context wrapper. Both onAttach overloads run inject and then fetch the component as a
 * DashboardFragmentInjector, once per instance. getContext and onGetLayoutInflater hand out the
 * wrapped context, so views and lookups made from this fragment reach its component, and the
 * default view model factory comes from Hilt.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected;
    public final Object lock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public boolean injectionDone = false;

    public HiltBaseFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager that is
        // already published, and the second check inside the lock stops two threads from each
        // creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    public final void inject() {
        if (this.componentManager == null) {
            // Runs only while componentManager is null, so the wrapper and the flag are fixed from
            // the first context the fragment sees.
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Flag read from Hilt's FragmentGetContextFix setting; getContext consults it.
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null, as an unattached fragment would, when there is no base context and the
        // stored flag is false; in every other case it returns the wrapper made by inject.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.inject();
            return this.componentManager;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater inside a Hilt wrapper gives views inflated for this fragment a
        // context that reaches the fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        // injectionDone makes the component lookup run once even though both onAttach overloads
        // may fire.
        if (!this.injectionDone) {
            this.injectionDone = true;
            final DashboardFragmentInjector injector = (DashboardFragmentInjector) this.generatedComponent();
            // The injector is used only here, so the line just forces the cast, which throws
            // ClassCastException when the component is not a DashboardFragmentInjector.
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails when the fragment is attached to a different activity than the one its wrapper
        // holds, since the wrapper and component stay tied to the first activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injectionDone) {
            this.injectionDone = true;
            final DashboardFragmentInjector injector = (DashboardFragmentInjector) this.generatedComponent();
            injector.getClass();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the fragment's normal factory, which is passed
        // in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
