package app.filemanager.details;

/**
 * The fragment component's injector for the file manager details screen; the fragment's base casts
 * its component to it.
 */
public interface DetailsFragmentInjector {
}
