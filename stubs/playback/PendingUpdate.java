// Stand-in for an internal class of the BidMachine ad SDK (playback.PendingUpdate), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package playback;

public final class PendingUpdate {
}
