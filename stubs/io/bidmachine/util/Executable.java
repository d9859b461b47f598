// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.util.Executable), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.util;

public interface Executable {
}
