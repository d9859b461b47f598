package touch;

/**
 * The fragment component's injector for the touch screen calibration; the fragment's base casts
 * its component to it.
 */
public interface CalibrationTouchScreenFragmentInjector {
}
