/*
 * Logs the consent form's dismissal with its error code, then starts AppLovin initialization on
 * the activity whether or not an error was reported.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.utils.antivirustoolkit.ui.MainActivity;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        StringBuilder sb = new StringBuilder("prepareAdmob: SHOW: ");
        // A null formError appends the text null, so the line reads prepareAdmob: SHOW: null.
        sb.append(formError != null ? Integer.valueOf(formError.getErrorCode()) : null);
        Log.w("TAG", sb.toString());
        this.activity.initAppLovin();
    }
}
