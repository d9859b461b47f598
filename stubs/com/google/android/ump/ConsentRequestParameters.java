// Stand-in for Google's User Messaging Platform (UMP) consent SDK, com.google.android.ump.ConsentRequestParameters,
// which is not served here. It carries nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        /**
         * This builder offers none of the UMP builder's setters, such as
         * setTagForUnderAgeOfConsent.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
