package com.vungle.ads.internal.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for the Vungle ad SDK (not served): its ad activity's insets listener, called by the library
 * leftover app.json.adapters.MultiTypeAdapter; it passes the insets on.
 */
public class AdActivity {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
