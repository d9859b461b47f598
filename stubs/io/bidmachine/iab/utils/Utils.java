// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.iab.utils.Utils), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.iab.utils;

public final class Utils {
    public static void b(String arg0) {
    }
}
