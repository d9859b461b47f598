/*
 * Makes the touch screen calibration a HiltScreenFragment whose injection step is only a type
 * check.
 */
package touch;

import app.di.HiltScreenFragment;

/**
 * Hilt base of the touch screen calibration screen.
 */
public abstract class TouchCalibrationBaseFragment extends HiltScreenFragment {
    /**
     * The cast throws ClassCastException when the component is not the touch screen's injector.
     */
    @Override
    protected final void inject(Object component) {
        ((CalibrationTouchScreenFragmentInjector) component).getClass();
    }
}
