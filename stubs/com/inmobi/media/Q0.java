// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.Q0), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class Q0 {
    public static void b(Q0 arg0, Ya arg1) {
    }

    public static void c(Q0 arg0, Ya arg1) {
    }
}
