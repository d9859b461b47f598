/*
 * Runs the stored callback with the stored flag when the callback is not null. Each of the three
 * modes behaves the same way, so the mode value does not change the result.
 */
package app.fileops;

import kotlin.jvm.functions.Function1;

// Passes the captured flag to the callback, if there is one.

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final Function1 callback;
    public final boolean success;

    public CallbackRunnable(Function1 callback, boolean success, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        // Each branch is identical, so a callback built with any mode number still gets the flag.
        switch (mode) {
            case 0: {
                if (callback != null) {
                    callback.invoke(success);
                }
                return;
            }
            case 1: {
                if (callback != null) {
                    callback.invoke(success);
                }
                return;
            }
            default: {
                if (callback != null) {
                    callback.invoke(success);
                }
                return;
            }
        }
    }
}
