package analytics;

/**
 * Stand-in for Firebase Crashlytics' analytics event receiver, the type of the cache field of the
 * library leftover crashreport.core.Registry.
 */
public interface ComponentListener {
}
