package calibration;

/**
 * The fragment component's injector for the calibration success screen; the fragment's base casts
 * its component to it.
 */
public interface CalibrationSuccessFragmentInjector {
}
