package antivirusresult;

/**
 * The fragment component's injector for the antivirus result screen; the fragment's base casts its
 * component to it.
 */
public interface AntivirusResultFragmentInjector {
}
