// Stand-in for Google's User Messaging Platform (UMP) consent SDK, com.google.android.ump.ConsentForm,
// which is not served here. No form is ever needed, so none is ever shown.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
