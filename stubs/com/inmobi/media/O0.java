// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.O0), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public final class O0 {
    public static void a(Q0 arg0, WeakReference arg1) {
    }

    public static void b(Q0 arg0, WeakReference arg1) {
    }
}
