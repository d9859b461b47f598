/*
 * Delays a static P1 call that takes the stored P1 and an AdMetaInfo. Mode 0 calls P1.x and every
 * other mode calls P1.z.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.P1;

public final class P1InfoRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final AdMetaInfo info;
    public final P1 target;

    public P1InfoRunnable(P1 p1, AdMetaInfo adMetaInfo, int mode) {
        this.mode = mode;
        this.target = p1;
        // Both references are kept exactly as passed, with no null check, and reach the call at
        // run() unchanged.
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        AdMetaInfo adMetaInfo = this.info;
        P1 p1 = this.target;
        switch (currentMode) {
            case 0:
                P1.x(p1, adMetaInfo);
                break;
            default:
                P1.z(p1, adMetaInfo);
                break;
        }
    }
}
