package reporting;

import com.google.android.gms.tasks.TaskCompletionSource;

import workers.Worker;

/**
 * Stand-in for Firebase Crashlytics' report controller, used by the library leftovers in
 * crashreport.core.ReportHelper; there are no reports to send.
 */
public final class DeleteConfirmCallback {
    public final Workers workers;
    public final ReportManager reportManager = new ReportManager();
    public final TaskCompletionSource reportsSent = new TaskCompletionSource();

    public DeleteConfirmCallback(Workers workers) {
        this.workers = workers;
    }

    public static void prepareForReports(DeleteConfirmCallback controller) {
    }

    public static final class Workers {
        public final Worker common;

        public Workers(Worker common) {
            this.common = common;
        }
    }

    public static final class ReportManager {
        public void sendReports(Object executor, Worker worker) {
        }
    }
}
