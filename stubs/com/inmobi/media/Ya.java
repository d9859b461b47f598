// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.Ya), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class Ya {
    public static void a(Ya arg0) {
    }

    public static void b(Ya arg0) {
    }

    public static void c(Ya arg0) {
    }
}
