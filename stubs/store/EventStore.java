package store;

/**
 * Stand-in for an internal type of the Google Data Transport runtime, named by the library leftovers in
 * transport.CctBackend and transport.SwitchingProvider.
 */
public interface EventStore {
}
