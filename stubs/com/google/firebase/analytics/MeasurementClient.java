// Stand-in for the internal measurement client of Firebase Analytics (FirebaseAnalytics.a), which the
// app calls directly. Nothing is sent anywhere: each call is only written to the log.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

public final class MeasurementClient {
    /** Sets the consent given in the bundle ("ad_storage" etc. to "granted" or "denied"). */
    public void zzG(Bundle consent) {
        Log.d("FA", "Setting consent: " + consent);
    }

    /** Turns analytics collection on or off. */
    public void zzL(boolean enabled) {
        Log.d("FA", "Setting analytics collection enabled: " + enabled);
    }
}
