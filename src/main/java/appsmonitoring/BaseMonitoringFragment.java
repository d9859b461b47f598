/*
 * Base class for the apps monitoring screen; its inject step does nothing, and subclasses cannot
 * override it.
 */
package appsmonitoring;

import app.di.HiltScreenFragment;

/** Hilt base of the apps monitoring screen. */
public abstract class BaseMonitoringFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        // Nothing is injected into the fragment itself.
    }
}
