/*
 * Supplies HiltScreenFragment's inject hook for the intro screens.
 */
package intro;

import app.di.HiltScreenFragment;

/** Hilt base of the intro screens. */
public abstract class BaseFragment extends HiltScreenFragment {
    /**
     * Injects nothing; the cast throws ClassCastException unless the component is an
     * IntroProgressFragmentInjector.
     */
    @Override
    protected final void inject(Object component) {
        ((IntroProgressFragmentInjector) component).getClass();
    }
}
