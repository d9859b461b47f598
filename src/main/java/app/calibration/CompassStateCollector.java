package app.calibration;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class CompassStateCollector implements FlowCollector {

    /**
     * Holds no state, so a single shared instance serves every caller.
     */
    public static final CompassStateCollector INSTANCE = new CompassStateCollector();

    // Every emitted value is ignored.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The same Unit instance is returned for every value.
        return Unit.INSTANCE;
    }
}
