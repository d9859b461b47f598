/*
 * Defers a static Mc call that takes the stored Mc and a Map. Mode 0 calls Mc.b and every other
 * mode calls Mc.a.
 */
package app.dispatch;

import com.inmobi.media.Mc;

import java.util.Map;

public final class McParamsRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final Map params;
    public final Mc target;

    public McParamsRunnable(Mc mc, Map map, int mode) {
        this.mode = mode;
        this.target = mc;
        // The map reference is kept as given, so entries added to that same map before run() are
        // present when the call receives it.
        this.params = map;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Map map = this.params;
        Mc mc = this.target;
        switch (currentMode) {
            case 0:
                Mc.b(mc, map);
                break;
            default:
                Mc.a(mc, map);
                break;
        }
    }
}
