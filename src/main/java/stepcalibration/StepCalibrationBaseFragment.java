package stepcalibration;

import app.calibration.HiltCalibrationFragment;

/**
 * Hilt base of the step counter calibration screen.
 */
public abstract class StepCalibrationBaseFragment extends HiltCalibrationFragment {
    @Override
    protected final void inject(Object component) {
        ((w7.ScreenInjector) component).getClass();
    }
}
