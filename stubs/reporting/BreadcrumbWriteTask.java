package reporting;

/**
 * Stand-in for Firebase Crashlytics' breadcrumb write, queued by the library leftovers in
 * crashreport.core.ReportHelper; there is no log to write to.
 */
public final class BreadcrumbWriteTask implements Runnable {
    public final ReportCore core;
    public final long timestamp;
    public final String message;
    public final int kind;

    public BreadcrumbWriteTask(ReportCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
