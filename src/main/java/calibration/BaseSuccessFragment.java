/*
 * Its inject only checks the component's type.
 */
package calibration;

import app.di.HiltScreenFragment;

/**
 * Hilt base of the calibration success screen.
 */
public abstract class BaseSuccessFragment extends HiltScreenFragment {
    /**
     * The cast throws ClassCastException for another type, and getClass throws on null.
     */
    @Override
    protected final void inject(Object component) {
        ((CalibrationSuccessFragmentInjector) component).getClass();
    }
}
