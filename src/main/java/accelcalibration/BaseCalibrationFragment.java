package accelcalibration;

import app.calibration.HiltCalibrationFragment;

/**
 * Hilt base of the accelerometer calibration screen.
 */
public abstract class BaseCalibrationFragment extends HiltCalibrationFragment {
    @Override
    protected final void inject(Object component) {
        ((q7.ScreenInjector) component).getClass();
    }
}
