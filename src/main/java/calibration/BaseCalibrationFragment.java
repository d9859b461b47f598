/*
 * Base fragment that connects the gyroscope calibration screen to Hilt. On attach it creates a
 * context wrapper tied to a lazily built FragmentComponentManager. getContext, the layout inflater
 * and the default view model factory all go through that component. Both onAttach overloads run
 * the same set-up, guarded by injectedFlag so it happens once. The subclass must be a
 * CalibrationGyroscopeFragment, since onAttach casts this to it.
 */
package calibration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseCalibrationFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds the isFragmentGetContextFixDisabled result, read once when the wrapper is made;
     * getContext consults it.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so a later onAttach call skips the component lookup.
     */
    public boolean injectedFlag = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            CalibrationGyroscopeFragmentInjector generatedComponent = (CalibrationGyroscopeFragmentInjector) generatedComponent();
            CalibrationGyroscopeFragment fragment = (CalibrationGyroscopeFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Reattaching to a different activity fails here with IllegalStateException, because the
        // wrapper was built for the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            CalibrationGyroscopeFragmentInjector generatedComponent = (CalibrationGyroscopeFragmentInjector) generatedComponent();
            CalibrationGyroscopeFragment fragment = (CalibrationGyroscopeFragment) this;
            generatedComponent.getClass();
        }
    }

    /**
     * Double-checked locking on componentLock with the volatile holder means concurrent first
     * calls build only one FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    /**
     * Runs only while componentManager is null, so the wrapper and the flag are fixed at first
     * attach.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and the method returns null unless the flag
        // is set.
        if (super.getContext() == null && !this.injected) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context lets views inflated by this fragment reach
        // the same Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
