package calibration;

import app.calibration.HiltCalibrationFragment;

/**
 * Hilt base of the calibration success screen.
 */
public abstract class BaseSuccessFragment extends HiltCalibrationFragment {
    @Override
    protected final void inject(Object component) {
        ((x7.ScreenInjector) component).getClass();
    }
}
