/*
 * inject only casts the component to CalibrationProxomityFragmentInjector, and throws
 * ClassCastException for any other component.
 */
package proximitycalibration;

import app.di.HiltScreenFragment;

/**
 * Hilt base of the proximity calibration screen.
 */
public abstract class AbstractCalibrationFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        ((CalibrationProxomityFragmentInjector) component).getClass();
    }
}
