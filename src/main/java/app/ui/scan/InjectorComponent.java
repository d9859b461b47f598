package app.ui.scan;

/**
 * The fragment component's injector for the antivirus progress screen; the fragment's base casts
 * its component to it.
 */
public interface InjectorComponent {
}
