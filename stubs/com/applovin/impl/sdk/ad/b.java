package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

import com.applovin.impl.v4_2;

/**
 * Stand-in for an internal ad class of the AppLovin SDK (the real SDK is not in the build), whose click
 * handler the library leftover androidx.room.j_2 calls under its R8 name G; it does nothing.
 */
public class b {
    public static Object G(b ad, MotionEvent event, boolean first, boolean second, v4_2 argument) {
        return null;
    }
}
