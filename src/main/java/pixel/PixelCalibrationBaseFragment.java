/*
 * inject only casts the component to its injector, and throws ClassCastException when the
 * component does not implement it.
 */
package pixel;

import app.di.HiltScreenFragment;

/**
 * Hilt base of the screen pixels calibration screen.
 */
public abstract class PixelCalibrationBaseFragment extends HiltScreenFragment {
    @Override
    protected final void inject(Object component) {
        ((CalibrationPixelFragmentInjector) component).getClass();
    }
}
