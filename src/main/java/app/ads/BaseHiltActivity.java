package app.ads;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.common.CoroutineLauncher;
import app.di.ActivityRetainedComponentImpl;
import app.fileops.BaseActivity;

import com.utils.antivirustoolkit.ui.MainActivity;

public abstract class BaseHiltActivity extends BaseActivity implements l8.b {
    public volatile dagger.hilt.android.internal.managers.b componentManager;
    public dagger.hilt.android.internal.managers.j_2 savedStateHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // The cast means only MainActivity can extend this class; any other subclass fails with a
        // ClassCastException when constructed.
        addOnContextAvailableListener(new ActivityContextListener((MainActivity) this));
    }

    /**
     * Double-checked locking on a volatile field. Concurrent callers, including onCreate, share
     * one component manager, and the lock is only taken while the field is null.
     */
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        j8.c_2 createViewModelFactory = ((ActivityRetainedComponentImpl) CoroutineLauncher.getEntryPoint(j8.a_2.class, this)).createViewModelFactory();
        Object obj = j8.i_2.d;
        // getClass() serves only as a null check on the default factory before it is wrapped.
        defaultViewModelProviderFactory.getClass();
        return new j8.i_2(createViewModelFactory.a, defaultViewModelProviderFactory, createViewModelFactory.b);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only looked up when the Application implements l8.b. Otherwise
        // savedStateHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof l8.b) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new dagger.hilt.android.internal.managers.b(this);
                    }
                }
            }
            dagger.hilt.android.internal.managers.g_2 retainedManager = this.componentManager.d;
            ComponentActivity componentActivity = retainedManager.a;
            dagger.hilt.android.internal.managers.j_2 holder = ((dagger.hilt.android.internal.managers.e_2) new ViewModelProvider(componentActivity, new dagger.hilt.android.internal.managers.c_2(retainedManager.b)).get(dagger.hilt.android.internal.managers.e_2.class)).b;
            this.savedStateHolder = holder;
            // Extras are filled only when empty. onDestroy clears them, so each new instance
            // stores its own.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cleared after super.onDestroy, so the retained holder keeps no extras from a destroyed
        // instance.
        super.onDestroy();
        dagger.hilt.android.internal.managers.j_2 holder = this.savedStateHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
