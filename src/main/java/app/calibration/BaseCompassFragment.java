package app.calibration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment;

import app.checks.StateChecks;
import app.components.ComponentManagerOwner;
import app.factories.ViewModelFactories;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Hilt base for CalibrationCompassFragment. Injection runs once, in whichever onAttach overload
 * runs first.
 */
public abstract class BaseCompassFragment extends Fragment implements ComponentManagerOwner {
    public k_2 componentManager;
    public boolean glideReady;
    public volatile h_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads can run for one attach, so this flag keeps the entry point
        // lookup from happening twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) getGeneratedComponent();
        CalibrationCompassFragment calibrationCompassFragment = (CalibrationCompassFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 k_2Var = this.componentManager;
        // The check passes on first attach or when the same activity attaches again. Attaching to
        // a different activity fails.
        boolean sameActivity = k_2Var == null || h_2.b(k_2Var) == activity;
        StateChecks.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) getGeneratedComponent();
        CalibrationCompassFragment calibrationCompassFragment = (CalibrationCompassFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked locking. The volatile field makes a component built by one thread visible
        // to the others.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new h_2(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    /**
     * Runs on first attach only. glideReady is computed once from the context present at that
     * time.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new k_2(super.getContext(), this);
            this.glideReady = com.bumptech.glide.c_2.E(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless glideReady was set. Afterwards it returns
        // componentManager rather than the base context.
        if (super.getContext() == null && !this.glideReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context built from the base inflater and this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new k_2(layoutInflaterOnGetLayoutInflater, this));
    }

}
