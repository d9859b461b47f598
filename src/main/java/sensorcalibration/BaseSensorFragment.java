/*
 * inject only casts the component to SensorCalibrationFragmentInjector, and throws
 * ClassCastException otherwise.
 */
package sensorcalibration;

import app.di.HiltScreenFragment;

/**
 * Hilt base of the sensor calibration list.
 */
public abstract class BaseSensorFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        ((SensorCalibrationFragmentInjector) component).getClass();
    }
}
