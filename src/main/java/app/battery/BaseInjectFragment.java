/*
 * Attaches a fragment to a Hilt component by hand: the first attach wraps the host context, lazily
 * creates one FragmentComponentManager and casts its component to InjectorProvider, and
 * getContext, the ViewModel factory and the layout inflater all go through that same wrapper and
 * manager. The injection step casts this to InfoBatteryFragment, so any other subclass fails at
 * attach.
 */
package app.battery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.utils.antivirustoolkit.ui.info_battery.InfoBatteryFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Volatile so the unsynchronized first read in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched and shared by both onAttach overloads, so whichever
     * overload runs second skips injection.
     */
    public boolean hiltInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!hiltInjected) {
            hiltInjected = true;
            InjectorProvider provider = (InjectorProvider) generatedComponent();
            InfoBatteryFragment infoBatteryFragment = (InfoBatteryFragment) this;
            // Fails if no component is available
            provider.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws when a wrapper already exists for a different activity, meaning the same instance
        // reached a new host; the first attach has no wrapper yet and passes.
        Preconditions.checkState(
                (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!hiltInjected) {
            hiltInjected = true;
            InjectorProvider provider = (InjectorProvider) generatedComponent();
            InfoBatteryFragment infoBatteryFragment = (InfoBatteryFragment) this;
            // Fails if no component is available
            provider.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Double-checked locking: the lock is taken only while no manager exists, and the
            // inner null check stops two threads that both saw null from creating two managers.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method and would recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the flag stored in injected is true, in
        // which case a wrapper is built or reused anyway.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone wraps the default inflater, so views this fragment inflates get the Hilt-aware
        // context instead of the plain one.
        return defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }
}
