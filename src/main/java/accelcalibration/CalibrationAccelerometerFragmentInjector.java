package accelcalibration;

/**
 * The fragment component's injector for the accelerometer calibration screen; the fragment's base
 * casts its component to it.
 */
public interface CalibrationAccelerometerFragmentInjector {
}
