// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.rendering.internal.view.privacy.b), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.rendering.internal.view.privacy;

public final class b {
    public static void c(b target, android.view.View view) {
    }
}
