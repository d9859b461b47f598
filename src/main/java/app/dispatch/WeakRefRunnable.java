/*
 * Defers one of two static d8_2 calls on a stored WeakReference. Mode 0 calls d8_2.b and any other
 * mode calls d8_2.a.
 */
package app.dispatch;

import com.inmobi.media.d8_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final WeakReference reference;

    public WeakRefRunnable(int mode, WeakReference weakReference) {
        this.mode = mode;
        // Only the weak reference is held, so its referent may already be collected when run()
        // executes.
        this.reference = weakReference;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        WeakReference weakReference = this.reference;
        switch (currentMode) {
            case 0:
                d8_2.b(weakReference);
                break;
            default:
                d8_2.a(weakReference);
                break;
        }
    }
}
