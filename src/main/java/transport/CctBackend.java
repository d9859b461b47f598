/*
 * Process-wide transport backend: initialize builds a TransportComponent once, and getInstance
 * then obtains the backend from that component's provider. transform turns a LogEvent into an
 * EventTransport carrying its encodings, a "cct" transport context with optional extras, and this
 * backend.
 */
package transport;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import clock.WallClock;
import encoding.Encoding;
import events.LogEvent;
import store.EventStore;
import scheduler.Scheduler;
import scheduler.SchedulerConfig;

public final class CctBackend implements TransportFactory {
    public static volatile TransportComponent component;
    public final WallClock wallClock;
    public final WallClock uptimeClock;
    public final EventStore store;
    public final Scheduler scheduler;

    public CctBackend(WallClock wallClock, WallClock wallClock2, EventStore eventStore, Scheduler scheduler, SchedulerConfig schedulerConfig) {
        this.wallClock = wallClock;
        this.uptimeClock = wallClock2;
        this.store = eventStore;
        this.scheduler = scheduler;
        schedulerConfig.getClass();
        // Construction also hands a task to the scheduler config's executor; when that task runs
        // depends on the executor.
        androidx.biometric.b task = new androidx.biometric.b(schedulerConfig, 23);
        Executor executor = schedulerConfig.executor;
        executor.execute(task);
    }

    public static CctBackend getInstance() {
        TransportComponent transportComponent = component;
        // Calling getInstance before initialize throws IllegalStateException.
        if (transportComponent != null) {
            return (CctBackend) transportComponent.provider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // Double-checked locking with the volatile field means concurrent callers create one
        // component; later calls with other contexts are ignored.
        if (component == null) {
            synchronized (CctBackend.class) {
                if (component == null) {
                    context.getClass();
                    component = new TransportComponent(context);
                }
            }
        }
    }

    public final EventTransport transform(LogEvent logEvent) {
        Set set;
        // Events that are EncodedDestination report the shared LogEvent.encodings set, wrapped
        // read-only; every other event is limited to "proto".
        if (logEvent instanceof EncodedDestination) {
            logEvent.getClass();
            set = Collections.unmodifiableSet(LogEvent.encodings);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        TransportContextBuilder builder = TransportContextFactory.builder();
        logEvent.getClass();
        builder.setBackendName("cct");
        String first = logEvent.first;
        String second = logEvent.second;
        // For example, first "abc" with second null gives the UTF-8 bytes of "1$abc\". Both null
        // leave extras null. A null first with a set second is formatted as the text "null".
        if (second == null && first == null) {
            builder.extras = null;
        } else {
            if (second == null) {
                second = "";
            }
            builder.extras = String.format("%s%s%s%s", "1$", first, "\\", second).getBytes(Charset.forName("UTF-8"));
        }
        return new EventTransport(set, builder.build(), this);
    }
}
