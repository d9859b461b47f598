/*
 * Base fragment that wires InfoWifiFragment into Hilt injection. When the fragment attaches, it
 * creates a context wrapper once, then fetches the lazily built fragment component on the first
 * attach only, which the injected flag tracks. getContext and onGetLayoutInflater hand out that
 * wrapped context, and the ViewModel factory comes from Hilt's default fragment factories, so the
 * views and view models created here see the component.
 */
package app.wifi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.ui.info_wifi.InfoWifiFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean isContextAvailable;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag makes the component lookup run once even when both onAttach overloads fire; the
        // cast of this requires the concrete fragment to be an InfoWifiFragment.
        if (!injected) {
            injected = true;
            InfoWifiFragmentInjector injector = (InfoWifiFragmentInjector) generatedComponent();
            InfoWifiFragment fragment = (InfoWifiFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // A retained fragment that is re-attached to a different activity would keep a wrapper
        // around the old one, so this check throws IllegalStateException unless no wrapper exists
        // yet or the wrapper belongs to this activity.
        Preconditions.checkState(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            InfoWifiFragmentInjector injector = (InfoWifiFragmentInjector) generatedComponent();
            InfoWifiFragment fragment = (InfoWifiFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether Hilt's getContext fix is disabled for this context; unless it is,
            // getContext returns null while the fragment is detached.
            isContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
