package app.splash;

/**
 * The fragment component's injector for the splash screen; the fragment's base casts its component
 * to it.
 */
public interface ScreenInjector {
}
