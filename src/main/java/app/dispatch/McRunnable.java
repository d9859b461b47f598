/*
 * Defers one of three static calls on a stored Mc. Mode 0 calls Mc.a, mode 1 calls Mc.c, and every
 * other mode, including negative values, calls Mc.b.
 */
package app.dispatch;

import com.inmobi.media.Mc;

public final class McRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final Mc target;

    public McRunnable(Mc mc, int mode) {
        this.mode = mode;
        this.target = mc;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Mc mc = this.target;
        switch (currentMode) {
            case 0:
                Mc.a(mc);
                break;
            case 1:
                Mc.c(mc);
                break;
            default:
                Mc.b(mc);
                break;
        }
    }
}
