package intro;

/**
 * The fragment component's injector for the intro screen; the fragment's base casts its component
 * to it.
 */
public interface IntroFragmentInjector {
}
