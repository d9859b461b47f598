/*
 * Defers one of three static calls on a stored Ya. Mode 0 calls Ya.a, mode 1 calls Ya.b, and any
 * other value calls Ya.c, each with the instance as its sole argument.
 */
package app.dispatch;

import com.inmobi.media.Ya;

public final class YaActionRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final Ya target;

    public YaActionRunnable(Ya ya, int mode) {
        this.mode = mode;
        this.target = ya;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Ya ya = this.target;
        switch (currentMode) {
            case 0:
                Ya.a(ya);
                break;
            case 1:
                Ya.b(ya);
                break;
            default:
                Ya.c(ya);
                break;
        }
    }
}
