// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    final class EventDispatcher {
        public static void d(EventDispatcher arg0, DrmSessionEventListener arg1, Exception arg2) {
        }
    }
}
