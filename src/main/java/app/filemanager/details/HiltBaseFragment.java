/*
 * Base fragment that wires FileManagerDetailsFragment into Hilt dependency injection. On attach it
 * wraps the host context in a Hilt context wrapper and lazily builds the fragment component
 * manager. Only once per instance, it also fetches the component as a DetailsFragmentInjector.
 * getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory lets Hilt supply view models. The casts require the concrete
 * instance to be a FileManagerDetailsFragment.
 */
package app.filemanager.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    
    public ViewComponentManager.FragmentContextWrapper componentManager;
    
    public final Object componentLock;
    
    /**
     * Set from Hilt's get-context-fix flag; when true, getContext returns the wrapper even while
     * the base context is null.
     */
    public boolean contextReady;
    
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    
    /**
     * Never reset, and both onAttach overloads check it, so the injection block runs once per
     * instance.
     */
    public boolean injected;

    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the component type is checked
            DetailsFragmentInjector injector = (DetailsFragmentInjector) generatedComponent();
            FileManagerDetailsFragment fileManagerDetailsFragment = (FileManagerDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity, or
        // IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            DetailsFragmentInjector injector = (DetailsFragmentInjector) generatedComponent();
            FileManagerDetailsFragment fileManagerDetailsFragment = (FileManagerDetailsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            // The second null check under the lock keeps two racing threads from building two
            // managers.
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Built once; later attaches reuse this wrapper, which is why onAttach(Activity)
            // compares its activity first.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the flag is set, null is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone inflates with a wrapper tied to this fragment, so views inflated through it
        // see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
