package reporting;

import workers.TaskQueue;

/**
 * Stand-in for Firebase Crashlytics' core, read by the library leftovers in
 * crashreport.core.ReportHelper.
 */
public final class ReportCore {
    public final long startTime = System.currentTimeMillis();
    public final WorkerPool workerPool;

    public ReportCore(WorkerPool workerPool) {
        this.workerPool = workerPool;
    }

    public static final class WorkerPool {
        public final TaskQueue queue;

        public WorkerPool(TaskQueue queue) {
            this.queue = queue;
        }
    }
}
