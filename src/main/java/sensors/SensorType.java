package sensors;

/**
 * The sensors that can be calibrated. The order is fixed by the ordinal switches of the
 * calibration screens (0 accelerometer ... 7 step), and the name is stored in the "sensor" column
 * of the sensors table.
 */
public enum SensorType {
    ACCELEROMETER,
    GYROSCOPE,
    COMPASS,
    LIGHT,
    PROXIMITY,
    TOUCH,
    TILT,
    STEP
}
