// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.o2_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import android.os.Handler;

public final class o2_2 {
    public static void a(i2_2 arg0, o2_2 arg1, Handler arg2) {
    }
}
