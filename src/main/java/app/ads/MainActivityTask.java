/*
 * Runnable whose type selects a small deferred action on MainActivity. Types 0 and 2 reset
 * backPressedOnce, and 1 resets navigatedToDashboard. Type 3, posted by
 * RemoteConfigCompleteListener, logs not_english_detected for a non-English device locale. Any
 * other type, such as the 4 posted by MainActivityFunction's permission branch, starts the
 * notification service once permission is granted.
 */
package app.ads;

import android.content.res.Resources;
import android.os.Bundle;

import app.analytics.AnalyticsManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.utils.antivirustoolkit.ui.MainActivity;

import crashreport.core.ReportHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityTask implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.backPressedOnce = false;
                return;
            case 1:
                mainActivity.navigatedToDashboard = false;
                return;
            case 2:
                mainActivity.backPressedOnce = false;
                return;
            case 3: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // The system Resources configuration is read, so the device locale counts rather
                // than any app override; only the first locale is checked. For example, en-GB
                // gives language en and logs nothing, while a list starting with fr logs the
                // event.
                if (!Intrinsics.areEqual(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage(), "en")) {
                    AnalyticsManager.getInstance().logEvent("not_english_detected", (Bundle) new ReportHelper(12).payload);
                }
                return;
            }
            default: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // If permission is still missing after the delay, nothing happens. A null
                // analytics instance skips the log event, but the service still starts.
                if (mainActivity.hasNotificationPermission()) {
                    FirebaseAnalytics firebaseAnalytics = mainActivity.analytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("at_notification_allowed", (Bundle) new ReportHelper(12).payload);
                    }
                    mainActivity.startNotificationService();
                }
                return;
            }
        }
    }
}
