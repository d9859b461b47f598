/*
 * Base fragment that supplies a Hilt component and a context wrapped around the host's. Each
 * attach builds the wrapper if it is missing, and the injection block runs only on the first
 * attach, guarded by the injected flag. The component manager is created lazily under
 * componentLock, while getContext, the layout inflater and the default ViewModel factory all go
 * through the wrapper or the Hilt factory. Both onAttach overloads cast this to
 * AntivirusProgressFragment, so any other subclass fails there with ClassCastException.
 */
package app.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.ui.antivirus.progress.AntivirusProgressFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class ManagedFragment extends Fragment implements GeneratedComponentManager{
    /**
     * Wrapper around the host context, built once in ensureComponentManager and returned by
     * getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the injection block runs once across both onAttach overloads and
     * any repeated attach.
     */
    public boolean injected = false;
    /**
     * Holds the library's get-context-fix flag; when true, getContext returns the wrapper even
     * once the host context is null.
     */
    public boolean injectorReady;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InjectorComponent injector = (InjectorComponent) this.generatedComponent();
            AntivirusProgressFragment fragment = (AntivirusProgressFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = false;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity; a
        // reattach to a different activity makes checkState throw IllegalStateException.
        if (manager == null || FragmentComponentManager.findActivity(manager) == activity) {
            sameContext = true;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InjectorComponent injector = (InjectorComponent) this.generatedComponent();
            AntivirusProgressFragment fragment = (AntivirusProgressFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Must run after super.onAttach, since it wraps super.getContext(), which is null before the
     * fragment is attached.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.injectorReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.injectorReady) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so views inflated for this fragment get the wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
