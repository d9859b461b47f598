/*
 * Runs the stored callback with true when the callback is not null, and does nothing otherwise.
 * All three modes do exactly the same thing, so FileOperationTask's choice of mode 2 gives the
 * same result as 0 or 1.
 */
package app.fileops;

import kotlin.jvm.functions.Function1;

// Variant of CallbackRunnable that always passes `true`.

public final class TrueCallbackRunnable implements Runnable {
    public final int mode;
    public final Function1 callback;

    public TrueCallbackRunnable(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                if (callback != null) {
                    callback.invoke(true);
                }
                return;
            }
            case 1: {
                if (callback != null) {
                    callback.invoke(true);
                }
                return;
            }
            default: {
                if (callback != null) {
                    callback.invoke(true);
                }
                return;
            }
        }
    }
}
