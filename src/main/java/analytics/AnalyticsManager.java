/*
 * A static holder with a private constructor; every getAnalytics call goes to
 * FirebaseAnalytics.getInstance, which returns the shared instance.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holder of the app's Firebase Analytics instance, the one the Kotlin extension Firebase.analytics
 * gives for the default Firebase app (so no Context is passed).
 */
public final class AnalyticsManager {
    private AnalyticsManager() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(null);
    }
}
