package touch;

import app.calibration.HiltCalibrationFragment;

/**
 * Hilt base of the touch screen calibration screen.
 */
public abstract class TouchCalibrationBaseFragment extends HiltCalibrationFragment {
    @Override
    protected final void inject(Object component) {
        ((z7.ScreenInjector) component).getClass();
    }
}
