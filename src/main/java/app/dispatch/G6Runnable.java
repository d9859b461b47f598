/*
 * Defers a static call on a stored g6_2. Mode 0 runs g6_2.b and any other mode runs g6_2.a, and
 * both take the stored instance as their only argument.
 */
package app.dispatch;

import com.inmobi.media.g6_2;

public final class G6Runnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final g6_2 target;

    public G6Runnable(g6_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        g6_2 current = this.target;
        switch (currentMode) {
            case 0:
                g6_2.b(current);
                break;
            default:
                g6_2.a(current);
                break;
        }
    }
}
