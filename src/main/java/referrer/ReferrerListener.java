/*
 * Handles the result of an install-referrer connection setup. It acts only on the setup result and
 * closes the client after every outcome. A lost service connection is ignored.
 */
package referrer;

import android.os.Bundle;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import storage.ReferrerPrefs;

/**
 * Reads the install referrer once the Play Store connection is up, reports it as the
 * install_referrer event and stores it with IS_SENT, so later launches do not ask again. On any
 * other answer the connection is closed and the next launch tries again.
 */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final ReferrerPrefs prefs;

    public ReferrerListener(InstallReferrerClient client, ReferrerPrefs prefs) {
        this.client = client;
        this.prefs = prefs;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                // getInstallReferrer can throw, and an exception skips both the event and the
                // stored values, so IS_SENT stays unset.
                ReferrerDetails details = client.getInstallReferrer();
                String referrer = details.getInstallReferrer();
                Bundle params = new Bundle();
                params.putString("referrer", referrer);
                FirebaseAnalytics.getInstance(prefs.context).logEvent("install_referrer", params);
                // REFERRER and IS_SENT go into one edit, and apply writes it asynchronously.
                prefs.getPreferences().edit().putString("REFERRER", referrer).putBoolean("IS_SENT", true).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.w("REFERRER", "onInstallReferrerSetupFinished: " + responseCode);
        }
        // Reached on every path, including after a caught exception, so this method always closes
        // the connection.
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
