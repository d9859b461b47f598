/*
 * Carries an Mc and an InMobiAdRequestStatus to a later run(). There, mode 0 calls Mc.b and every
 * other mode calls Mc.a, each with both values.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;

public final class McStatusRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final InMobiAdRequestStatus status;
    public final Mc target;

    public McStatusRunnable(Mc mc, InMobiAdRequestStatus inMobiAdRequestStatus, int mode) {
        this.mode = mode;
        this.target = mc;
        // No null check is made here, so a null status reaches the chosen Mc call unchanged.
        this.status = inMobiAdRequestStatus;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        InMobiAdRequestStatus inMobiAdRequestStatus = this.status;
        Mc mc = this.target;
        switch (currentMode) {
            case 0:
                Mc.b(mc, inMobiAdRequestStatus);
                break;
            default:
                Mc.a(mc, inMobiAdRequestStatus);
                break;
        }
    }
}
