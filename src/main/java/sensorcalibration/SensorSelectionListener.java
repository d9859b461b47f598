/*
 * One callback, handed the SensorModel of the row the user chose.
 */
package sensorcalibration;

import com.utils.antivirustoolkit.data.models.SensorModel;

/**
 * Told which sensor the user picked in the sensor list.
 */
public interface SensorSelectionListener {
    void navigateToSensor(SensorModel sensorModel);
}
