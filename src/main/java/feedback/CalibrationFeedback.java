/*
 * Gives a short vibration as feedback; a device without a vibrator gets nothing.
 */
package feedback;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Tells the user that a calibration is complete with a short vibration.
 */
public final class CalibrationFeedback {
    private CalibrationFeedback() {
    }

    public static void play(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // From Android 8 a VibrationEffect of 300 ms at the default strength is used; older
        // versions get the plain 300 ms duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(300L);
        }
    }

    /** The compass screen's name for the same feedback. */
    public static void notifyCompleted(Context context) {
        play(context);
    }
}
