// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.media3.exoplayer.source.MediaSourceEventListener), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSourceEventListener {
    final class EventDispatcher {
        public static void b(EventDispatcher arg0, MediaSourceEventListener arg1, MediaLoadData arg2) {
        }
    }
}
