/*
 * Holds a Q0 and a WeakReference for a later static call in O0, not in Q0 itself. Mode 0 calls
 * O0.a and any other mode calls O0.b.
 */
package app.dispatch;

import com.inmobi.media.O0;
import com.inmobi.media.Q0;

import java.lang.ref.WeakReference;

public final class Q0ReferenceRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final WeakReference reference;
    public final Q0 target;

    public Q0ReferenceRunnable(Q0 q0, WeakReference weakReference, int mode) {
        this.mode = mode;
        this.target = q0;
        // A WeakReference does not keep its referent alive, so its get() may already return null
        // by the time run() executes.
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        WeakReference weakReference = this.reference;
        Q0 q0 = this.target;
        switch (currentMode) {
            case 0:
                O0.a(q0, weakReference);
                break;
            default:
                O0.b(q0, weakReference);
                break;
        }
    }
}
