package app.calibration;

import app.coroutines.ResumeHandle;
import app.flow.ValueCollector;
import app.result.VoidResult;

public final class CompassStateCollector implements ValueCollector {

    /**
     * Holds no state, so a single shared instance serves every caller.
     */
    public static final CompassStateCollector INSTANCE = new CompassStateCollector();

    // Every emitted value is ignored.
    @Override
    public final Object emit(Object obj, ResumeHandle continuation) {
        // The same VoidResult instance is returned for every value.
        return VoidResult.INSTANCE;
    }
}
