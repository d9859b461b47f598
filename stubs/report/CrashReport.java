package report;

import java.nio.charset.Charset;

/**
 * Stand-in for Firebase Crashlytics (not served): CrashlyticsReport, named by the library leftover
 * app.json.adapters.MultiTypeAdapter.
 */
public class CrashReport {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
