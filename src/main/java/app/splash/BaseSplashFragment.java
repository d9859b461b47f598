/*
 * Final inject override for the splash screen. It casts the component to this package's
 * ScreenInjector, which throws ClassCastException for any other component.
 */
package app.splash;

import app.di.HiltScreenFragment;

/** Hilt base of the splash screen. */
public abstract class BaseSplashFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        ((ScreenInjector) component).getClass();
    }
}
