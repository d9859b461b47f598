package transport;

/**
 * Stand-in for the Google Data Transport runtime's TransportFactory, which CctBackend implements in
 * the library leftovers in transport.CctBackend and transport.SwitchingProvider.
 */
public interface TransportFactory {
}
