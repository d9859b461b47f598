package sensorcalibration;

/**
 * The fragment component's injector for the sensor calibration list; the fragment's base casts its
 * component to it.
 */
public interface SensorCalibrationFragmentInjector {
}
