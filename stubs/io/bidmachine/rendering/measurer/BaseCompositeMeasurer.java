// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.rendering.measurer.BaseCompositeMeasurer), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.rendering.measurer;

import android.os.Handler;

public final class BaseCompositeMeasurer {
    public static void a(BaseCompositeMeasurer arg0, Handler arg1, Runnable arg2) {
    }
}
