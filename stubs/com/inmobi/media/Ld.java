package com.inmobi.media;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for an internal window-insets handler of the InMobi ad SDK, which the merged listener
 * app.fileops.InsetsListener calls in its default mode; no ad is served, so the insets pass
 * through unchanged.
 */
public final class Ld {
    public static WindowInsets a(Ld handler, View view, WindowInsets insets) {
        return insets;
    }
}
