// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.h1_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import android.content.Context;

public final class h1_2 {
    public static void a(Context arg0, h1_2 arg1) {
    }
}
