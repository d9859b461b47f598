package app.calibration;

/**
 * The fragment component's injector for the compass calibration screen; the fragment's base casts
 * its component to it.
 */
public interface ComponentEntryPoint {
}
