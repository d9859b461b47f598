// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.media3.exoplayer.source.MediaLoadData), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.media3.exoplayer.source;

public final class MediaLoadData {
}
