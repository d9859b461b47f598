/*
 * Carries one String to a later static call chosen by mode. Mode 0 goes to r1_2.b, mode 1 to
 * io.bidmachine.core.Utils.a, and anything else to the iab Utils.b.
 */
package app.dispatch;

import com.inmobi.media.r1_2;

import io.bidmachine.core.Utils;

public final class StringTaskRunnable implements Runnable {
    // Selects which call run() makes
    public final int mode;
    public final String value;

    public StringTaskRunnable(String str, int mode) {
        this.mode = mode;
        this.value = str;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        String str = this.value;
        switch (currentMode) {
            case 0:
                r1_2.b(str);
                break;
            case 1:
                Utils.a(str);
                break;
            default:
                // The full name is needed because two different classes named Utils are used in
                // this file.
                io.bidmachine.iab.utils.Utils.b(str);
                break;
        }
    }
}
