package apps;

import android.app.usage.StorageStats;

/** An installed app as listed by the apps monitoring screen. */
public final class AppInfo {
    /** The app's kind, compared with "native". */
    public String type;
    /** The app's storage use, or null when it could not be read. */
    public StorageStats storageStats;
}
