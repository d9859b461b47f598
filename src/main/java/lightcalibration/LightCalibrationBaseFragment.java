/*
 * Injects nothing; the cast only checks that the component is a CalibrationLightFragmentInjector
 * and throws ClassCastException otherwise.
 */
package lightcalibration;

import app.di.HiltScreenFragment;

/**
 * Hilt base of the light sensor calibration screen.
 */
public abstract class LightCalibrationBaseFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        ((CalibrationLightFragmentInjector) component).getClass();
    }
}
