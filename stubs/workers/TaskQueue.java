package workers;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Crashlytics' background worker queue, used by the library leftovers in
 * crashreport.core.ReportHelper.
 */
public final class TaskQueue {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
