/*
 * Base application class that owns the Hilt application component manager. Its onCreate runs the
 * injection step once, before calling the superclass.
 */
package app.di;

import android.app.Application;

import crashlytics.internal.MultiHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import com.utils.antivirustoolkit.App;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    /**
     * generatedComponent delegates to this manager. The component it returns must be an
     * AppInjector, because onCreate casts it.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new MultiHolder(this, 28));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject only once, before the application starts
        if (!this.injected) {
            this.injected = true;
            AppInjector injector = (AppInjector) generatedComponent();
            // The cast requires the concrete application class to be App; any other subclass
            // throws ClassCastException here.
            App app = (App) this;
            injector.getClass();
        }
        super.onCreate();
    }
}
