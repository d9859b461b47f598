package calibration;

/**
 * The fragment component's injector for the gyroscope calibration screen; the fragment's base
 * casts its component to it.
 */
public interface CalibrationGyroscopeFragmentInjector {
}
