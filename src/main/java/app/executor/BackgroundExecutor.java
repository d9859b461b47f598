/*
 * Static helper that keeps tasks off the main thread without a pool: each call made on the main
 * thread starts its own thread.
 */
package app.executor;

import android.os.Looper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Runs work off the main thread. */
public final class BackgroundExecutor {
    public static final ArrayList pending = new ArrayList();

    private BackgroundExecutor() {
    }

    /** On the main thread the task runs on a new thread, on any other thread it runs at once. */
    public static void execute(final Function0<?> task) {
        // On a thread with no Looper, myLooper() is null, which never equals the main looper, so
        // such callers run the task inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    task.invoke();
                }
            }).start();
        } else {
            task.invoke();
        }
    }
}
