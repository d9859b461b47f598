/*
 * Runs each batch of transfers on a new thread, copying every item with overwrite on and, for a
 * move, deleting the source afterwards. A failing item only clears the overall result, and the
 * loop still goes on to the remaining items. The combined result reaches listener on the UI thread
 * once all pairs are done.
 */
package app.fileops;

import androidx.core.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import models.FileDirItem;

/**
 * Copies or moves files into a folder on a background thread. execute takes Pair(files,
 * destinationPath); hidden files (names starting with ".") are skipped unless includeHidden is
 * set. listener (if any) gets true when every file made it, on the UI thread.
 */
public final class CopyMoveTask {
    public final BaseActivity activity;
    public final boolean copy;
    public final boolean includeHidden;
    /** Folder path to its file count, when the files were counted before. */
    public final LinkedHashMap counts;
    public final Function1 listener;
    public final boolean silent;

    public CopyMoveTask(BaseActivity activity, boolean copy, boolean includeHidden, LinkedHashMap counts, Function1 listener, boolean silent) {
        this.activity = activity;
        this.copy = copy;
        this.includeHidden = includeHidden;
        this.counts = counts;
        this.listener = listener;
        this.silent = silent;
    }

    public void execute(Pair[] transfers) {
        new Thread(() -> {
            boolean allDone = true;
            for (Pair transfer : transfers) {
                ArrayList files = (ArrayList) transfer.first;
                String destination = (String) transfer.second;
                for (Object file : files) {
                    FileDirItem item = (FileDirItem) file;
                    // Skipped hidden files do not affect the result.
                    if (!includeHidden && item.name.startsWith(".")) {
                        continue;
                    }
                    File source = new File(item.path);
                    File target = new File(destination, item.name);
                    try {
                        // Overwrite is on, so existing targets are replaced; TERMINATE stops at
                        // the first error and makes the call return false.
                        boolean done = FilesKt.copyRecursively(source, target, true, (f, e) -> kotlin.io.OnErrorAction.TERMINATE);
                        if (done && !copy) {
                            // The source is deleted only after a complete copy, so a failed copy
                            // leaves the original in place.
                            done = FilesKt.deleteRecursively(source);
                        }
                        allDone &= done;
                    } catch (Exception e) {
                        allDone = false;
                    }
                }
            }
            // This is a final copy, because the lambda below can capture only an effectively final
            // variable.
            final boolean result = allDone;
            if (listener != null) {
                // For example, three files with one hidden and skipped and one failing give false.
                activity.runOnUiThread(() -> listener.invoke(result));
            }
        }).start();
    }
}
