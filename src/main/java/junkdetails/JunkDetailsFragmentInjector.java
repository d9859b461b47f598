package junkdetails;

/**
 * The fragment component's injector for the junk details screen; the fragment's base casts its
 * component to it.
 */
public interface JunkDetailsFragmentInjector {
}
