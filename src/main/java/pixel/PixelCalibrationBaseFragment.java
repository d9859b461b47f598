package pixel;

import app.calibration.HiltCalibrationFragment;

/**
 * Hilt base of the screen pixels calibration screen.
 */
public abstract class PixelCalibrationBaseFragment extends HiltCalibrationFragment {
    @Override
    protected final void inject(Object component) {
        ((u7.ScreenInjector) component).getClass();
    }
}
