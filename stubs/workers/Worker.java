package workers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsWorker, used by the library leftovers in
 * crashreport.core.ReportHelper: tasks are chained on tail under lock and run on executor.
 */
public final class Worker {
    public final Object lock = new Object();
    public Task tail = Tasks.forResult(null);
    public final Executor executor;

    public Worker(Executor executor) {
        this.executor = executor;
    }
}
