/*
 * Completion handler for an interstitial request that runs the given action when invoked, whatever
 * it is told about the ad.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What runs once an interstitial has closed, or at once when none was shown: the action given.
 * mode names the calibration screen that asked for the interstitial (1 accelerometer, 2 compass,
 * 3 gyroscope, 4 light, 5 screen pixels, 6 proximity, 7 step counter, 8 touch screen); every
 * screen continues the same way.
 */
public final class InterstitialCallback implements Function1<Object, Object> {
    /**
     * Stored only; invoke never reads it.
     */
    public final int mode;
    public final Function0 action;

    public InterstitialCallback(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    /** The argument tells whether an ad was shown; the action runs either way. */
    @Override
    public Object invoke(Object adShown) {
        // Runs synchronously on the invoking thread, once per call, so invoking this twice runs
        // the action twice.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
