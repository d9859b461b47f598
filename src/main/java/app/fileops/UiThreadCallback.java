/*
 * Moves the received flag onto the activity's UI thread by posting a CallbackRunnable that calls
 * the stored callback with it. Each mode picks a different CallbackRunnable mode (0 to 1, 1 to 2,
 * other to 0), but those modes all behave the same. runOnUiThread runs the callback at once when
 * already on the UI thread and queues it otherwise.
 */
package app.fileops;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards the received flag to the callback on the UI thread.

public final class UiThreadCallback implements Function1 {

    public final int mode;
    public final Activity activity;
    public final Function1 callback;

    public UiThreadCallback(Activity activity, Function1 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // A received value that is not a Boolean throws here, before anything is posted.
                boolean success = (Boolean) o;
                activity.runOnUiThread(new CallbackRunnable(callback, success, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean success = (Boolean) o;
                activity.runOnUiThread(new CallbackRunnable(callback, success, 2));
                return Unit.INSTANCE;
            }
            default: {
                boolean success = (Boolean) o;
                activity.runOnUiThread(new CallbackRunnable(callback, success, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
