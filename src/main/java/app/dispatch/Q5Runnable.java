/*
 * Defers one of four static calls on a stored Q5. Mode 0 calls Q5.d, 1 calls Q5.c, 2 calls Q5.e,
 * and any other value calls Q5.b.
 */
package app.dispatch;

import com.inmobi.media.Q5;

public final class Q5Runnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final Q5 target;

    public Q5Runnable(Q5 q5, int mode) {
        this.mode = mode;
        this.target = q5;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Q5 q5 = this.target;
        switch (currentMode) {
            case 0:
                Q5.d(q5);
                break;
            case 1:
                Q5.c(q5);
                break;
            case 2:
                Q5.e(q5);
                break;
            default:
                Q5.b(q5);
                break;
        }
    }
}
