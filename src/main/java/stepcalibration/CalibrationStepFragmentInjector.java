package stepcalibration;

/**
 * The fragment component's injector for the step counter calibration screen; the fragment's base
 * casts its component to it.
 */
public interface CalibrationStepFragmentInjector {
}
