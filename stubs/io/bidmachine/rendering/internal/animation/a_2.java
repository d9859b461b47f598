// Stand-in for an internal class of the BidMachine ad SDK (io.bidmachine.rendering.internal.animation.a_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package io.bidmachine.rendering.internal.animation;

public final class a_2 {
    public static void b(a_2 target) {
    }
}
