/*
 * Holds a context and an item list for a later rescan, plus a static mode shared by every instance
 * and by any caller in the process.
 */
package tasks;

import android.content.Context;

import java.util.ArrayList;

/**
 * A file operation's items and context, kept for the paths to be scanned again once the operation
 * reports success (androidx.room.c_2 kind 5).
 */
public final class FileOpsTask {
    /** The mode of the last operation; read when it did not succeed. */
    public static int mode;

    public final Context context;
    public final ArrayList items;

    public FileOpsTask(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
}
