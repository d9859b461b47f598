package proximitycalibration;

import app.calibration.HiltCalibrationFragment;

/**
 * Hilt base of the proximity calibration screen.
 */
public abstract class AbstractCalibrationFragment extends HiltCalibrationFragment {
    @Override
    protected final void inject(Object component) {
        ((v7.ScreenInjector) component).getClass();
    }
}
