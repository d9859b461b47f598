// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.g6_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class g6_2 {
    public static void a(g6_2 arg0, d2_2 arg1) {
    }

    public static void a(g6_2 arg0) {
    }

    public static void b(g6_2 arg0) {
    }
}
