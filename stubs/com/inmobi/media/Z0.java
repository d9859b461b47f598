// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.Z0), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public final class Z0 {
    public static void a(I7 arg0, View arg1, ValueAnimator arg2) {
    }

    public static void b(I7 arg0, View arg1, ValueAnimator arg2) {
    }
}
