// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.BidMachine), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine;

import android.content.Context;

public final class BidMachine {
    public static void c(BidTokenCallback arg0, Context arg1, AdPlacementConfig arg2) {
    }
}
