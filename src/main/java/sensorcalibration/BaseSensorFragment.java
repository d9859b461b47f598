package sensorcalibration;

import app.calibration.HiltCalibrationFragment;

/**
 * Hilt base of the sensor calibration list.
 */
public abstract class BaseSensorFragment extends HiltCalibrationFragment {
    @Override
    protected final void inject(Object component) {
        ((p7.ScreenInjector) component).getClass();
    }
}
