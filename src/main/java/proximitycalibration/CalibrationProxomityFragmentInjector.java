package proximitycalibration;

/**
 * The fragment component's injector for the proximity calibration screen; the fragment's base
 * casts its component to it.
 */
public interface CalibrationProxomityFragmentInjector {
}
