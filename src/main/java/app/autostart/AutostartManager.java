package app.autostart;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

import utils.PrefsHelper;

/**
 * The autostart permission that device makers keep in their own settings screens (AutoStartIntents).
 * Android offers no way to read it, so it counts as granted once the user has accepted the prompt
 * and been taken to such a screen; that is stored as AUTOSTART_GRANTED.
 */
public final class AutostartManager {
    public final Context context;
    /** The makers' autostart screens that exist on this device. */
    public final ArrayList<Intent> entries = new ArrayList<>();

    public AutostartManager(Context context) {
        this.context = context;
        PackageManager packageManager = context.getPackageManager();
        for (Intent intent : AutoStartIntents.autoStartIntents) {
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                entries.add(intent);
            }
        }
    }

    public boolean isGranted() {
        return PrefsHelper.getBoolean(context, "AUTOSTART_GRANTED");
    }

    public boolean isAutostartEnabled() {
        return isGranted();
    }

    /**
     * Opens the first maker screen that starts; on a device with none of them, the app's own system
     * settings page. Each entry is copied before the flag is added, as AutoStartIntents asks.
     */
    public void openSettings() {
        for (Intent entry : AutoStartIntents.autoStartIntents) {
            try {
                context.startActivity(new Intent(entry).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                PrefsHelper.putBoolean(context, "AUTOSTART_GRANTED", true);
                return;
            } catch (Exception e) {
                // This maker's screen is not on the device; try the next one.
            }
        }
        try {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            PrefsHelper.putBoolean(context, "AUTOSTART_GRANTED", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
