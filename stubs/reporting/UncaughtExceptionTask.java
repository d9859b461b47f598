/*
 * Keeps a crash's arguments unused; call returns an already completed task holding null.
 */
package reporting;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import settings.SettingsSource;

/**
 * Stand-in for Firebase Crashlytics' crash write, run by the library leftovers in
 * crashreport.core.ReportHelper; nothing is written.
 */
public final class UncaughtExceptionTask implements Callable {
    public final DeleteConfirmCallback controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtExceptionTask(DeleteConfirmCallback controller, long timestamp, Throwable throwable, Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return Tasks.forResult(null);
    }
}
