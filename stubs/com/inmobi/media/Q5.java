// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.Q5), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class Q5 {
    public static void b(Q5 arg0) {
    }

    public static void c(Q5 arg0) {
    }

    public static void d(Q5 arg0) {
    }

    public static void e(Q5 arg0) {
    }
}
