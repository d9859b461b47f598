// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.s_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class s_2 {
    public static void b(f5_2 arg0, Ka arg1) {
    }

    public static void d(f5_2 arg0, Ka arg1) {
    }
}
