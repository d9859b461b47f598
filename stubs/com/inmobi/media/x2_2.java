// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.x2_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import android.view.ViewGroup;

public final class x2_2 {
    public static void a(x2_2 arg0, ViewGroup arg1, Nd arg2) {
    }
}
