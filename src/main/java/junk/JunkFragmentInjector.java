package junk;

/**
 * The fragment component's injector for the junk screen; the fragment's base casts its component
 * to it.
 */
public interface JunkFragmentInjector {
}
