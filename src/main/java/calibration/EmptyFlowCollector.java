/*
 * Flow collector that casts each value to SensorEvent2 and discards it, returning Unit at once; a
 * value of any other type fails the cast.
 */
package calibration;

import sensorevents.SensorEvent2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmptyFlowCollector implements FlowCollector {
    public static final EmptyFlowCollector INSTANCE = new EmptyFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        SensorEvent2 event = (SensorEvent2) obj;
        return Unit.INSTANCE;
    }
}
