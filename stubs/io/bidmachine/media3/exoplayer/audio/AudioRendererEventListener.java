// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.media3.exoplayer.audio;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        public static void j(EventDispatcher arg0, String arg1) {
        }

        public static void d(EventDispatcher arg0, Format arg1, DecoderReuseEvaluation arg2) {
        }
    }
}
