// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.S5), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class S5 {
    public static void B(S5 arg0) {
    }

    public static void x(S5 arg0) {
    }

    public static void z(S5 arg0) {
    }
}
