/*
 * Defers one of three static calls on a stored S5. Mode 0 calls S5.B, mode 1 calls S5.x, and any
 * other value calls S5.z, each with the instance as its sole argument.
 */
package app.dispatch;

import com.inmobi.media.S5;

public final class S5Runnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final S5 target;

    public S5Runnable(S5 s5, int mode) {
        this.mode = mode;
        this.target = s5;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        S5 s5 = this.target;
        switch (currentMode) {
            case 0:
                S5.B(s5);
                break;
            case 1:
                S5.x(s5);
                break;
            default:
                S5.z(s5);
                break;
        }
    }
}
