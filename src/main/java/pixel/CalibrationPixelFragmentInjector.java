package pixel;

/**
 * The fragment component's injector for the pixel screen calibration; the fragment's base casts
 * its component to it.
 */
public interface CalibrationPixelFragmentInjector {
}
