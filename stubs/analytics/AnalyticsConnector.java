package analytics;

/**
 * Stand-in for Firebase's AnalyticsConnector, named by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public interface AnalyticsConnector {
}
