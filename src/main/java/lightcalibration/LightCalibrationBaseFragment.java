package lightcalibration;

import app.calibration.HiltCalibrationFragment;

/**
 * Hilt base of the light sensor calibration screen.
 */
public abstract class LightCalibrationBaseFragment extends HiltCalibrationFragment {
    @Override
    protected final void inject(Object component) {
        ((t7.ScreenInjector) component).getClass();
    }
}
