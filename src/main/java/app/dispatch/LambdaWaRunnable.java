/*
 * Bundles a Function1 callback with a wa_2 so that one of three static calls can run later on
 * whichever thread executes this Runnable.
 */
package app.dispatch;

import com.inmobi.media.qa_2;
import com.inmobi.media.wa_2;

import kotlin.jvm.functions.Function1;

public final class LambdaWaRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final wa_2 target;
    public final Function1 callback;

    /**
     * The parameter order is callback, target, mode. Every static call below takes the callback
     * first and the target second.
     */
    public LambdaWaRunnable(Function1 callback, wa_2 target, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        wa_2 current = this.target;
        Function1 callback = this.callback;
        switch (currentMode) {
            // Mode 0 goes to qa_2 rather than wa_2. Mode 1 calls wa_2.a, and any other value calls
            // wa_2.b.
            case 0:
                qa_2.a(callback, current);
                break;
            case 1:
                wa_2.a(callback, current);
                break;
            default:
                wa_2.b(callback, current);
                break;
        }
    }
}
