/*
 * Stateless helpers; each call reads the settings again, so a changed SD card path counts at once.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.Environment;

import app.helpers.Config;

/** The app's settings and path helpers of the file manager that R8 merged under this name. */
public final class f_2 {
    private f_2() {
    }

    /** The file manager settings. */
    public static Config h(Context context) {
        return Config.newInstance(context);
    }

    /**
     * Whether the path lies outside the storage the app reaches with its own rights (internal
     * storage, SD card or USB), so that only a root shell can copy or move there.
     */
    public static boolean p(Context context, String path) {
        String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
        String sdCard = Config.newInstance(context).prefs.getString("sd_card_path_2", "");
        // The SD card prefix is only tested when set, because an empty prefix would match every
        // path. Example: "/data/local/tmp" matches none of the three and gives true;
        // "/storage/1234-ABCD/a" gives false.
        return !(path.startsWith(internal) || path.startsWith("/storage/") || (sdCard != null && !sdCard.isEmpty() && path.startsWith(sdCard)));
    }
}
