// Stand-in for an internal class of the InMobi ad SDK (com.inmobi.media.V6), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public final class V6 extends View {
    public V6(Context context) {
        super(context);
    }


    public static void a(V6 arg0, MediaPlayer arg1, int arg2, int arg3) {
    }
}
