/*
 * The constructor starts a new thread that runs the shell commands, counts the items as all done
 * or none, and posts that count through a main-looper Handler to the callback. The fields keep the
 * operation's id, items, destination and copy flag.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.shell.ShellCommand;
import callbacks.Callback;
import crashlytics.internal.MultiHolder;

/**
 * Runs a copy or move shell command (built by MultiHolder.copyOrMoveFiles) off the main thread, then
 * hands the callback, on the main thread, the number of items done: all of them when the command
 * succeeds, none when it fails. It starts as soon as it is created.
 */
public final class FileOperationTask {
    public final int id;
    public final ArrayList items;
    public final String destinationPath;
    public final boolean copy;

    public FileOperationTask(int id, ArrayList items, Callback callback, MultiHolder holder, String destinationPath,
                             boolean copy, String[] commands) {
        this.id = id;
        this.items = items;
        this.destinationPath = destinationPath;
        this.copy = copy;
        new Thread(() -> {
            // A partial result is never reported: 5 items give 5 when run returns true and 0
            // otherwise.
            int done = new ShellCommand(commands).run() ? items.size() : 0;
            // Posting to the main looper lets the callback update views.
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(done));
        }).start();
    }
}
