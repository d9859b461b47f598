/*
 * Hilt base for the antivirus start screen that only checks the type of the component it is given.
 */
package antivirus;

import app.di.HiltScreenFragment;

/** Hilt base of the antivirus screen. */
public abstract class BaseFragment extends HiltScreenFragment {
    /**
     * The cast throws ClassCastException unless the component implements
     * AntivirusFragmentInjector; no members are injected.
     */
    @Override
    protected final void inject(Object component) {
        ((AntivirusFragmentInjector) component).getClass();
    }
}
