package lightcalibration;

/**
 * The fragment component's injector for the light sensor calibration screen; the fragment's base
 * casts its component to it.
 */
public interface CalibrationLightFragmentInjector {
}
