// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.util.ThreadUtil), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function0;

public final class ThreadUtil {
    public static void a(Function0 arg0) {
    }

    public static void b(Function0 arg0) {
    }
}
