// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.L8), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public final class L8 extends View {
    public L8(Context context) {
        super(context);
    }


    public static void a(L8 arg0) {
    }

    public static void b(L8 arg0) {
    }

    public static void c(L8 arg0, MediaPlayer arg1, int arg2, int arg3) {
    }
}
