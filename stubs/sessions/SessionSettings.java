package sessions;

/**
 * Stand-in for Firebase Crashlytics' session settings, built by the library leftovers in
 * crashreport.core.ReportHelper.
 */
public final class SessionSettings {
    public final int maxCustomExceptionEvents;

    public SessionSettings(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
