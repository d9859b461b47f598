package supplier;

import dagger.internal.Factory;

/**
 * Stand-in for the Google Data Transport runtime's provider type, which transport.SwitchingProvider
 * implements in the library leftovers in transport.CctBackend and transport.SwitchingProvider.
 */
public interface Supplier extends Factory {
}
