// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.d9_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

public final class d9_2 {
    public static void a(q8_2 arg0, t8_2 arg1) {
    }
}
