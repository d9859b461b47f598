// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.d8_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public final class d8_2 {
    public static void a(WeakReference arg0) {
    }

    public static void b(WeakReference arg0) {
    }
}
