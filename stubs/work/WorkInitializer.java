package work;

import clock.WallClock;
import dagger.internal.Factory;

/**
 * Stand-in for the Google Data Transport runtime's work initializer, named by the library leftovers in
 * transport.CctBackend and transport.SwitchingProvider; it uploads nothing.
 */
public final class WorkInitializer {
    public WorkInitializer(WallClock wallClock, WallClock uptimeClock, EventClock clock, ExecutionLimit limit, Factory factory) {
    }
}
