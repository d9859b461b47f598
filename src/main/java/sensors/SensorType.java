/*
 * Lists the sensor kinds that can be calibrated, each with the platform sensor types its screen
 * can read, and builds rows for the ones this phone has. onPhone asks SensorManager for a default
 * sensor of each listed type and keeps the kind if any one of them is found.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.utils.antivirustoolkit.data.models.SensorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sensors that can be calibrated. The order is fixed by the ordinal switches of the
 * calibration screens (0 accelerometer ... 7 step), and the name is stored in the "sensor" column
 * of the sensors table.
 */
public enum SensorType {
    ACCELEROMETER(Sensor.TYPE_LINEAR_ACCELERATION),
    GYROSCOPE(Sensor.TYPE_GRAVITY),
    // The heading comes from the orientation sensor, with the accelerometer as its fallback.
    COMPASS(Sensor.TYPE_ORIENTATION, Sensor.TYPE_ACCELEROMETER),
    LIGHT(Sensor.TYPE_LIGHT),
    PROXIMITY(Sensor.TYPE_PROXIMITY),
    /**
     * TOUCH and TILT list no phone sensor, so onPhone always includes them.
     */
    TOUCH,
    TILT,
    STEP(Sensor.TYPE_STEP_DETECTOR);

    /** The phone sensors that the type's screen reads, any one of them; none for the screen's own tests. */
    private final int[] phoneSensors;

    SensorType(int... phoneSensors) {
        this.phoneSensors = phoneSensors;
    }

    /**
     * One row, not calibrated yet, for each type this phone has: the touch screen and the screen's
     * pixels always, the others when the phone has a sensor that their screen reads.
     */
    public static List<SensorModel> onPhone(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        List<SensorModel> sensors = new ArrayList<>();
        // Rows come out in declaration order, because values() returns the constants in that
        // order.
        for (SensorType type : values()) {
            // A type with no phone sensors counts as present from the start. The loop below only
            // ORs results in, so one found sensor is enough: COMPASS on a phone with only an
            // accelerometer is still listed.
            boolean present = type.phoneSensors.length == 0;
            for (int sensor : type.phoneSensors) {
                present |= manager.getDefaultSensor(sensor) != null;
            }
            if (present) {
                // Only the type name is set; the other three fields are null, which is how a row
                // that is not calibrated yet looks.
                sensors.add(new SensorModel(type.name(), null, null, null));
            }
        }
        return sensors;
    }
}
