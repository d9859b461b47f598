package transport;

/**
 * Stand-in for the Google Data Transport runtime's TransportContext.builder(), named by the library leftovers
 * in transport.CctBackend and transport.SwitchingProvider.
 */
public final class TransportContextFactory {
    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
