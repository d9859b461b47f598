/*
 * inject only casts the component to CalibrationAccelerometerFragmentInjector, so any other
 * component throws ClassCastException.
 */
package accelcalibration;

import app.di.HiltScreenFragment;

/**
 * Hilt base of the accelerometer calibration screen.
 */
public abstract class BaseCalibrationFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        ((CalibrationAccelerometerFragmentInjector) component).getClass();
    }
}
