package store;

import guard.GuardBlock;
import java.util.concurrent.Executor;
import runtime.EventRuntime;
import scheduler.ExecutionConfig;
import work.WorkScheduler;

/**
 * Stand-in for the Google Data Transport runtime's event store, named by the library leftovers in
 * transport.CctBackend and transport.SwitchingProvider; it stores nothing.
 */
public final class EventStoreImpl implements EventStore {
    public EventStoreImpl(Executor executor, EventRuntime runtime, ExecutionConfig config, WorkScheduler scheduler, GuardBlock guard) {
    }
}
