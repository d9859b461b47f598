/*
 * Supplier that builds one of three transport objects, chosen by providerId, from five stored
 * factories. Each get call resolves the needed factories again and constructs a fresh instance.
 * What each factory slot means depends on the id, so the constructor arguments must come in the
 * order the chosen case reads them.
 */
package transport;

import java.util.concurrent.Executor;

import clock.WallClock;
import dagger.internal.Factory;
import runtime.EventRuntime;
import supplier.Supplier;
import store.EventStore;
import store.EventStoreImpl;
import scheduler.ExecutionConfig;
import scheduler.Scheduler;
import scheduler.SchedulerConfig;
import work.EventClock;
import work.ExecutionLimit;
import work.WorkInitializer;
import work.WorkScheduler;
import guard.GuardBlock;

public final class SwitchingProvider implements Supplier {
    /**
     * 0 builds CctBackend, 1 builds EventStoreImpl, and any other value builds WorkInitializer.
     */
    public final int providerId;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;

    public SwitchingProvider(Factory factory, Factory factory2, Supplier supplier, Factory factory3, Factory factory4, int i) {
        this.providerId = i;
        this.firstProvider = factory;
        this.secondProvider = factory2;
        this.thirdProvider = supplier;
        this.fourthProvider = factory3;
        this.fifthProvider = factory4;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        Factory factory = this.fifthProvider;
        Factory factory2 = this.fourthProvider;
        Factory supplier = this.thirdProvider;
        Factory factory3 = this.secondProvider;
        Factory factory4 = this.firstProvider;
        switch (i) {
            case 0:
                return new CctBackend((WallClock) factory4.get(), (WallClock) factory3.get(), (EventStore) supplier.get(), (Scheduler) factory2.get(), (SchedulerConfig) factory.get());
            case 1:
                Executor executor = (Executor) factory4.get();
                EventRuntime eventRuntime = (EventRuntime) factory3.get();
                ExecutionConfig executionConfig = (ExecutionConfig) supplier.get();
                WorkScheduler workScheduler = (WorkScheduler) factory2.get();
                GuardBlock guardBlock = (GuardBlock) factory.get();
                return new EventStoreImpl(executor, eventRuntime, executionConfig, workScheduler, guardBlock);
            default:
                // Unlike the other slots, the fifth factory is passed to WorkInitializer itself
                // rather than resolved here, so it is not called during this get.
                return new WorkInitializer((WallClock) factory4.get(), (WallClock) factory3.get(), (EventClock) supplier.get(), (ExecutionLimit) factory2.get(), factory);
        }
    }
}
