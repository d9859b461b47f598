/*
 * A stateless check made fresh on every call, so a permission or setting the user changed is seen
 * at once.
 */
package checks;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/** Whether the app may post notifications now: enabled for the app and, from Android 13, permitted. */
public final class NotificationChecks {
    private NotificationChecks() {
    }

    public static boolean canNotify(Context context) {
        // Below Android 13 notifications need no runtime grant, so there only the app-level switch
        // below decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
