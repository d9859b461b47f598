// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.n0_2), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public final class n0_2 {
    public static void a(n0_2 arg0, View arg1, long arg2, boolean arg3, La arg4) {
    }

    public static void a(n0_2 arg0, Activity arg1, long arg2, boolean arg3, La arg4) {
    }
}
