/*
 * Base fragment that connects SuccessLastFragment to Hilt. On attach it builds a context wrapper
 * once and runs a one-time injection step. getContext, layout inflation and the default view-model
 * factory all go through Hilt's managers. componentManager is created lazily and shared by both
 * onAttach overloads, and componentContext is created once and then reused. getContext returns
 * null only while there is no host context and hadContext is false.
 */
package sensor_calibration.success_last.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.ui.sensor_calibration.success_last.SuccessLastFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from Hilt's FragmentGetContextFix flag on the first initComponentManager call; when
     * true, getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean hadContext;
    /**
     * Lets the injection step run once per instance, although both onAttach overloads can run for
     * one attach.
     */
    public boolean injected = false;


    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentManager();

        if (injected) return;
        injected = true;
        // Injection reduces to a null check on the component.
        SuccessLastFragmentInjector component = (SuccessLastFragmentInjector) generatedComponent();
        // The casts require the component to be a SuccessLastFragmentInjector and this instance a
        // SuccessLastFragment; anything else fails here with ClassCastException.
        SuccessLastFragment fragment = (SuccessLastFragment) this;
        component.getClass();

    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach belongs to a different activity, so a
        // fragment reattached to a new activity is rejected instead of keeping the old context.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();

        if (injected) return;
        injected = true;
        // Injection reduces to a null check on the component.
        SuccessLastFragmentInjector component = (SuccessLastFragmentInjector) generatedComponent();
        SuccessLastFragment fragment = (SuccessLastFragment) this;
        component.getClass();

    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentContext == null) {
            // Uses super.getContext because the overridden getContext calls this method; only the
            // first call, made while the wrapper is null, builds it, so later host contexts are
            // never rewrapped.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hadContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hadContext) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views inflated by this fragment
        // resolve their context through the component wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }



}
