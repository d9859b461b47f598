package sensor_calibration.success_last.ui;

/**
 * The fragment component's injector for the last calibration success screen; the fragment's base
 * casts its component to it.
 */
public interface SuccessLastFragmentInjector {
}
