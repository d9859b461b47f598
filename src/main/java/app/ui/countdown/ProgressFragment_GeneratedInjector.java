package app.ui.countdown;

/**
 * The fragment component's injector for the progress screen; the fragment's base casts its
 * component to it.
 */
public interface ProgressFragment_GeneratedInjector {
}
