package sensorevents;

/**
 * The values that EmptyFlowCollector accepts (and drops). Nothing in the app emits one.
 */
public final class SensorEvent2 {
}
