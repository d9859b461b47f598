/*
 * Holds one installed app as the loader fills it in and as the list, filters and sort orders read
 * it.
 */
package apps;

import android.app.usage.StorageStats;

import java.util.ArrayList;

/** An installed app as listed by the apps monitoring screen. */
public final class AppInfo {
    /** The app's kind, compared with "native": "native" for apps that come with the system, else "user". */
    public String type;
    /** The app's storage use, or null when it could not be read. */
    public StorageStats storageStats;
    public String packageName;
    /**
     * The app's label, or its package name when the package had no application info.
     */
    public String name;
    /** When the app was first installed, in milliseconds. */
    public long installTime;
    /** The permissions the app was granted. */
    public final ArrayList<String> permissions = new ArrayList<>();
}
