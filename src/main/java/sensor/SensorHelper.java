/*
 * Both fields point to one instance, so configuration done under either name applies to the other.
 */
package sensor;

/**
 * Holds the sensor listener that every calibration screen shares.
 */
public final class SensorHelper {
    public static final SensorListener listener = new SensorListener();
    /** The same listener, under the name the gyroscope screen uses. */
    public static final SensorListener sensorSession = listener;

    private SensorHelper() {
    }
}
