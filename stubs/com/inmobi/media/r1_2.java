// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.r1_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class r1_2 {
    public static void b(k_2 arg0, String arg1) {
    }

    public static void b(String arg0) {
    }
}
