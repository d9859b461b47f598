/*
 * Supplies the Hilt plumbing for the compass calibration fragment: a lazily built fragment
 * component, a context wrapper that serves Hilt's context to getContext and to layout inflation,
 * and a one-time injection step at attach. Both onAttach overloads create the wrapper before
 * injecting and share the injected flag, so injection runs once however many times attach is
 * called.
 */
package app.calibration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseCompassFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager from the fragment's base context; getContext and the
     * activity check in onAttach both depend on it.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean glideReady;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
        // This cast throws ClassCastException if any subclass other than
        // CalibrationCompassFragment reaches attach.
        CalibrationCompassFragment calibrationCompassFragment = (CalibrationCompassFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper k_2Var = this.componentManager;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this same activity, or checkState throws with the message below.
        boolean sameActivity = k_2Var == null || FragmentComponentManager.findActivity(k_2Var) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
        CalibrationCompassFragment calibrationCompassFragment = (CalibrationCompassFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked retest stops two threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses it to decide whether to return
            // null while the fragment is detached.
            this.glideReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and has no base context, null is returned unless this flag
        // is set; otherwise the wrapper is returned.
        if (super.getContext() == null && !this.glideReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the Hilt context wrapper, so views inflated through this inflater see
        // Hilt's context rather than the plain one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

}
