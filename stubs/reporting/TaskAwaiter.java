package reporting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread, used by the library leftovers
 * in crashreport.core.ReportHelper.
 */
public final class TaskAwaiter {
    public static Object await(Task task) throws InterruptedException, TimeoutException, ExecutionException {
        // Tasks.await throws IllegalStateException on the main thread; the Crashlytics helper
        // waits there too.
        return Tasks.await(task, 3, TimeUnit.SECONDS);
    }
}
