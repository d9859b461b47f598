package report;

import java.util.List;

/**
 * Stand-in for Firebase Crashlytics (not served): a thread of a crash report, built by the library leftover
 * app.json.adapters.MultiTypeAdapter.
 */
public final class ThreadModel {
    /**
     * Drops its arguments; the Crashlytics thread keeps them.
     */
    public ThreadModel(String name, int importance, List frames) {
    }
}
