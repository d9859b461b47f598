/*
 * Base activity that owns one lazily created ActivityComponentManager and exposes that manager's
 * component. Its constructor registers an ActivityContextListener, so the component is built when
 * a context first appears. onCreate takes the manager's SavedStateHandleHolder, but only when the
 * Application is itself a component manager, and onDestroy clears that holder. The default
 * view-model factory is wrapped by Hilt's activity factory.
 */
package app.ads;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.ActivityRetainedComponentImpl;
import app.fileops.BaseActivity;

import com.utils.antivirustoolkit.ui.MainActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile so the double-checked creation publishes a fully built manager; lock guards that
     * one-time creation in both generatedComponent and onCreate.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new ActivityContextListener((MainActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips synchronization once the manager exists; the second check inside
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // getClass() serves only as a null check, throwing before a null factory could be wrapped.
        defaultViewModelProviderFactory.getClass();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder holder = this.componentManager.getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // A valid holder keeps its extras; only an invalid one is given the activity's default
            // creation extras.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when onCreate skipped the holder branch, so the clear is skipped too.
        SavedStateHandleHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
