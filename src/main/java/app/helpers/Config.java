/*
 * Reads settings once per instance. The constructor opens the private "Prefs" file and copies
 * show_hidden and the SDK check into final fields, so a Config only sees the values that held when
 * it was created. newInstance builds a fresh object on every call, and the storage helpers rely on
 * that to read current preferences each time.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * Settings of the file manager and the file scans, kept in the "Prefs" preferences file: the sort
 * order, the home folder, the SD card path, whether hidden files are shown, and the password
 * protection of file actions.
 */
public final class Config {
    public final Context context;
    public final SharedPreferences prefs;
    /** Hidden files and folders are listed too ("show_hidden", off by default). */
    public final boolean showHidden;
    /** Files are reached through MediaStore and SAF only (Android 10 and later). */
    public final boolean scopedStorage;

    public Config(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        this.showHidden = prefs.getBoolean("show_hidden", false);
        this.scopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static Config newInstance(Context context) {
        return new Config(context);
    }

    public void setSdCardPath(String path) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // ContentUriUtils.sdCardPath reads this same key to tell the SD card apart from other
        // storage.
        prefs.edit().putString("sd_card_path_2", path).apply();
    }
}
