package app.ui.junk;

/**
 * The fragment component's injector for the junk success screen; the fragment's base casts its
 * component to it.
 */
public interface JunkSuccessFragmentInjector {
}
