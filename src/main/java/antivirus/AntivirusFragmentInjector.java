package antivirus;

/**
 * The fragment component's injector for the antivirus screen; the fragment's base casts its
 * component to it.
 */
public interface AntivirusFragmentInjector {
}
