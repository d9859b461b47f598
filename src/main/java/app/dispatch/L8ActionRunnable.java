/*
 * Defers a static call on a stored L8 until run(). Mode 0 calls L8.a and every other mode calls
 * L8.b, each receiving the instance given to the constructor.
 */
package app.dispatch;

import com.inmobi.media.L8;

public final class L8ActionRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final L8 target;

    public L8ActionRunnable(L8 l8, int mode) {
        this.mode = mode;
        this.target = l8;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        L8 l8 = this.target;
        switch (currentMode) {
            case 0:
                L8.a(l8);
                break;
            default:
                L8.b(l8);
                break;
        }
    }
}
