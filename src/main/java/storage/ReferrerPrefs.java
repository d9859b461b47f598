/*
 * Hands out the private "referrer_prefs" file, looked up again on each call; the platform returns
 * one shared instance per file name within a process.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The install referrer's preferences: REFERRER, the referrer string, and IS_SENT, set once it has
 * been read and reported.
 */
public final class ReferrerPrefs {
    public final Context context;

    public ReferrerPrefs(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("referrer_prefs", Context.MODE_PRIVATE);
    }
}
