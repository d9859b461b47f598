package app.infodevice;

/**
 * The fragment component's injector for the device info screen; the fragment's base casts its
 * component to it.
 */
public interface GeneratedInjector {
}
