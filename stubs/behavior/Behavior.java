package behavior;

import appsettings.AppSettings;
import features.FeatureFlags;
import sessions.SessionSettings;

/**
 * Stand-in for Firebase Crashlytics' settings transforms and clock, named by the library leftovers
 * in crashreport.core.ReportHelper; kind tells which one an instance is.
 */
public final class Behavior implements analytics.ComponentListener {
    public final int kind;

    public Behavior(int kind) {
        this.kind = kind;
    }

    /**
     * The settings Crashlytics uses when none can be read: one hour of validity and its defaults.
     */
    public static AppSettings defaultSettings(Behavior clock) {
        // Ignores the clock argument, whereas the library takes the current time from it.
        return new AppSettings(System.currentTimeMillis() + 3600000L, new SessionSettings(8),
                new FeatureFlags(true, false, false), 10.0d, 1.2d, 60);
    }
}
