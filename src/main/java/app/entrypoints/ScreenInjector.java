package app.entrypoints;

/**
 * The fragment component's injector for the file manager screen; the fragment's base casts its
 * component to it.
 */
public interface ScreenInjector {
}
