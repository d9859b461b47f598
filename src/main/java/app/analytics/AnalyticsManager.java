/*
 * Static holder that hands out the app's Firebase Analytics instance and cannot itself be
 * instantiated.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's Firebase Analytics instance, the way Firebase's Kotlin extension Firebase.analytics
 * gives it: without a context, as Firebase keeps the application's own (the stand-in needs none).
 */
public final class AnalyticsManager {
    /**
     * Private, so only the static accessor is used.
     */
    private AnalyticsManager() {
    }

    /**
     * Each call asks FirebaseAnalytics.getInstance again rather than caching a value in this
     * class.
     */
    public static FirebaseAnalytics getInstance() {
        return FirebaseAnalytics.getInstance(null);
    }
}
