// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.wa_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public final class wa_2 {
    public static void a(Function1 arg0, wa_2 arg1) {
    }

    public static void b(Function1 arg0, wa_2 arg1) {
    }
}
