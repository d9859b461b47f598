/*
 * Hilt base for the result screen that only checks the type of the component it receives.
 */
package antivirusresult;

import app.di.HiltScreenFragment;

/** Hilt base of the antivirus result screen. */
public abstract class BaseResultFragment extends HiltScreenFragment {
    /**
     * Throws ClassCastException for a component that lacks AntivirusResultFragmentInjector;
     * nothing is injected.
     */
    @Override
    protected final void inject(Object component) {
        ((AntivirusResultFragmentInjector) component).getClass();
    }
}
