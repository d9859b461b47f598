package analytics;

import android.os.Bundle;

/**
 * Stand-in for Firebase's analytics connector implementation, to which the library leftovers in
 * crashlytics.internal.MultiHolder log Crashlytics events; nothing is logged.
 */
public class AnalyticsBridge implements AnalyticsConnector {
    /**
     * Drops the event, whereas the library's connector passes it on to analytics.
     */
    public void logEvent(String origin, String name, Bundle params) {
    }
}
