package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

import app.calibration.CompassFragmentRef;
import app.sensor.calibration.MotionSensorListener;

/**
 * App-wide static state and short-message helpers: h is the compass screen's motion listener and
 * g the compass screen it reports to.
 */
public final class e_2 {
    public static MotionSensorListener h;
    public static CompassFragmentRef g;

    private e_2() {
    }

    /** Shows the string resource as a toast; length is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void N(int resId, Context context, int length) {
        Toast.makeText(context, resId, length).show();
    }

    /** Shows the text as a toast; length is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void O(Context context, int length, String text) {
        Toast.makeText(context, text, length).show();
    }
}
