/*
 * Base for Hilt-backed screens: on attach it wraps the host context so that the fragment and its
 * views resolve Hilt's fragment component, then calls the subclass's inject() once with that
 * component. The component manager is created lazily under a lock. The view-model factory and the
 * layout inflater are routed through Hilt, so both see the same component.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt plumbing shared by the screens' bases, as BaseCompassFragment has it on its own:
 * the fragment component, its context wrapper and view-model factory, and a one-time
 * injection step in which each base checks that the component is its screen's injector.
 */
public abstract class HiltScreenFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Androidx calls onAttach(Activity) from onAttach(Context), so one attach reaches injectOnce
     * twice; this flag limits inject() to the first call.
     */
    public boolean injected = false;

    /** Casts the fragment component to this screen's injector. */
    protected abstract void inject(Object component);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach is allowed only to the same activity the wrapper was made for; any other
        // activity throws IllegalStateException.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        inject(generatedComponent());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first check see a manager
        // built by another thread, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, the fragment reports no context, unless FragmentGetContextFix is disabled
        // for it; in that case the wrapper made earlier is returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped around this fragment, so they can reach the
        // fragment component too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
