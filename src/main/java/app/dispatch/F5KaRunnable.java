/*
 * Defers one of two static s_2 calls on a stored f5_2 and Ka pair until run(). Mode 0 calls s_2.d,
 * and any other mode calls s_2.b.
 */
package app.dispatch;

import com.inmobi.media.Ka;
import com.inmobi.media.f5_2;
import com.inmobi.media.s_2;

public final class F5KaRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final Ka ka;
    public final f5_2 target;

    public F5KaRunnable(f5_2 target, Ka ka, int mode) {
        this.mode = mode;
        this.target = target;
        this.ka = ka;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Ka ka = this.ka;
        f5_2 current = this.target;
        // Both calls take the target first and the Ka second, in the order the constructor
        // received them.
        switch (currentMode) {
            case 0:
                s_2.d(current, ka);
                break;
            default:
                s_2.b(current, ka);
                break;
        }
    }
}
