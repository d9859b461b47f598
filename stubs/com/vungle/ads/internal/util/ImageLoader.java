// Stand-in for an internal class of the Vungle ad SDK (com.vungle.ads.internal.util.ImageLoader), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageLoader {
    public static void a(String arg0, Function1 arg1) {
    }

    public static void b(String arg0, Function2 arg1) {
    }
}
