// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.Q3), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public final class Q3 {
    public static boolean a(Q3 arg0, View arg1, MotionEvent arg2) {
        return false;
    }

    public static boolean b(Q3 arg0, View arg1, MotionEvent arg2) {
        return false;
    }

    public static boolean c(Q3 arg0, View arg1, MotionEvent arg2) {
        return false;
    }

    public static boolean d(Q3 arg0, View arg1, MotionEvent arg2) {
        return false;
    }
}
