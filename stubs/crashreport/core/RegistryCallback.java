package crashreport.core;

/**
 * Stand-in for Firebase Crashlytics' deferred analytics callback, built by the library leftover
 * crashreport.core.Registry.
 */
public final class RegistryCallback {
    public final Object registry;

    public RegistryCallback(Object registry) {
        this.registry = registry;
    }
}
