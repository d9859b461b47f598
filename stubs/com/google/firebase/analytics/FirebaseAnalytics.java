// Stand-in for Firebase Analytics, com.google.firebase.analytics.FirebaseAnalytics, which is not served here (one
// instance; the context is not needed).
// Nothing is sent anywhere: each event is only written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** The internal measurement client, which the app reaches directly. */
    public final MeasurementClient a = new MeasurementClient();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FA", "Logging event: " + name + " " + params);
    }
}
