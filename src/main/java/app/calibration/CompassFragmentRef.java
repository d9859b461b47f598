/*
 * Holds a fixed reference to one calibration compass fragment, set at construction and never
 * reassigned.
 */
package app.calibration;

import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment;

public final class CompassFragmentRef {

    public final CalibrationCompassFragment fragment;

    public CompassFragmentRef(CalibrationCompassFragment calibrationCompassFragment) {
        this.fragment = calibrationCompassFragment;
    }
}
