// Stand-in for the Adjust attribution SDK, com.adjust.sdk.Adjust, which is not served here.
// Nothing is sent anywhere: ad revenue is only written to the log.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d("Adjust", "trackAdRevenue: " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency);
    }
}
