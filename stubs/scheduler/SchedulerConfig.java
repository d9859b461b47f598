package scheduler;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Data Transport runtime's scheduling configuration, whose executor the library
 * leftovers in transport.CctBackend and transport.SwitchingProvider read.
 */
public class SchedulerConfig {
    public Executor executor;
}
