package androidx.room;

import app.autostart.AutostartManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's merged callbacks and runnables, by kind (not part of Room). Kind 5 is the autostart
 * prompt being accepted: the device's autostart settings are opened.
 */
public final class l_2 implements Function0<Unit>, Runnable {
    public final Object owner;
    public final int kind;

    public l_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((AutostartManager) owner).openSettings();
                return;
            default:
                break;
        }
    }
}
