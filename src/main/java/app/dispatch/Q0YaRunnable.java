/*
 * Defers a static Q0 call on a stored Q0 and Ya. Mode 0 calls Q0.c and any other mode calls Q0.b,
 * with the Q0 always passed first.
 */
package app.dispatch;

import com.inmobi.media.Q0;
import com.inmobi.media.Ya;

public final class Q0YaRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final Q0 target;
    public final Ya ya;

    public Q0YaRunnable(Q0 q0, Ya ya, int mode) {
        this.mode = mode;
        this.target = q0;
        this.ya = ya;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Ya ya = this.ya;
        Q0 q0 = this.target;
        switch (currentMode) {
            case 0:
                Q0.c(q0, ya);
                break;
            default:
                Q0.b(q0, ya);
                break;
        }
    }
}
