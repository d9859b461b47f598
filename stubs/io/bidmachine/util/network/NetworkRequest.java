// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.util.network.NetworkRequest), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.util.network;

public final class NetworkRequest {
    public static void a(NetworkRequest target) {
    }
}
