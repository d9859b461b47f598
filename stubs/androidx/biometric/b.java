package androidx.biometric;

import scheduler.SchedulerConfig;

/**
 * Stand-in for the Google Data Transport runtime's start-up task (an R8-merged lambda under this name), which
 * transport.CctBackend hands to the scheduler's executor; it does nothing.
 */
public final class b implements Runnable {
    public final SchedulerConfig config;
    public final int kind;

    public b(SchedulerConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
