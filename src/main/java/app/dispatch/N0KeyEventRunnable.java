/*
 * Defers a call to one of two n0_2.a overloads with a stored n0_2, a key-event callback, a time, a
 * flag and an La. The mode decides the static type the callback is cast to, and with it which
 * overload runs.
 */
package app.dispatch;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.La;
import com.inmobi.media.n0_2;

public final class N0KeyEventRunnable implements Runnable {
    // Selects whether the callback is passed on as a View or an Activity
    public final int mode;
    public final long time;
    public final La la;
    public final KeyEvent.Callback callback;
    public final n0_2 target;
    public final boolean flag;

    public N0KeyEventRunnable(n0_2 target, KeyEvent.Callback callback, long time, boolean flag, La la, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.time = time;
        this.flag = flag;
        this.la = la;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        KeyEvent.Callback callback = this.callback;
        switch (currentMode) {
            case 0:
                // Mode 0 needs the callback to be a View. Any other mode casts it to Activity, so
                // a callback of the wrong class throws ClassCastException here.
                n0_2.a(this.target, (View) callback, this.time, this.flag, this.la);
                break;
            default:
                n0_2.a(this.target, (Activity) callback, this.time, this.flag, this.la);
                break;
        }
    }
}
