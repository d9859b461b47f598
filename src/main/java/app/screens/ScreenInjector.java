package app.screens;

/**
 * The fragment component's injector for the apps monitoring screen; the fragment's base casts its
 * component to it.
 */
public interface ScreenInjector {
}
