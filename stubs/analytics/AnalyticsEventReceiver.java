package analytics;

import android.os.Bundle;

/**
 * Stand-in for Firebase Crashlytics' AnalyticsEventReceiver, which the library leftovers in
 * crashreport.core.ReportHelper implement under this name.
 */
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
