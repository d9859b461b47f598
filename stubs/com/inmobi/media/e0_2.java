// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.e0_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public final class e0_2 {
    public static void a(Function0 arg0) {
    }

    public static void b(Function0 arg0) {
    }
}
