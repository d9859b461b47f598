package app.battery;

/**
 * The fragment component's injector for the battery info screen; the fragment's base casts its
 * component to it.
 */
public interface InjectorProvider {
}
