package encoding;

/**
 * Stand-in for the Google Data Transport runtime's Encoding (a named payload format), named by the library
 * leftovers in transport.CctBackend and transport.SwitchingProvider.
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
