/*
 * Makes the step counter screen a HiltScreenFragment whose injection step is only a type check.
 */
package stepcalibration;

import app.di.HiltScreenFragment;

/**
 * Hilt base of the step counter calibration screen.
 */
public abstract class StepCalibrationBaseFragment extends HiltScreenFragment {
    /**
     * The cast throws ClassCastException when the component is not the step screen's injector.
     */
    @Override
    protected final void inject(Object component) {
        ((CalibrationStepFragmentInjector) component).getClass();
    }
}
