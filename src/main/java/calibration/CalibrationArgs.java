/*
 * Holds a reference to a CalibrationGyroscopeFragment and has no behaviour beyond keeping that
 * field.
 */
package calibration;

import com.utils.antivirustoolkit.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment;

public final class CalibrationArgs {
    public final CalibrationGyroscopeFragment fragment;

    public CalibrationArgs(CalibrationGyroscopeFragment calibrationGyroscopeFragment) {
        this.fragment = calibrationGyroscopeFragment;
    }
}
