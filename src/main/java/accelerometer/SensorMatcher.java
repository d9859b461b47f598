/*
 * invoke casts its argument to SensorModel and returns a Boolean that is true when its sensorName
 * equals the stored model's. A non-SensorModel argument throws ClassCastException.
 */
package accelerometer;

import com.utils.antivirustoolkit.data.models.SensorModel;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether a waiting sensor is the one just calibrated, by sensor name. mode only tells the
 * calibration screens apart; every screen matches the same way.
 */
public final class SensorMatcher implements Function1<Object, Object> {
    public final SensorModel model;
    public final int mode;

    public SensorMatcher(SensorModel model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object sensor) {
        return this.model.sensorName.equals(((SensorModel) sensor).sensorName);
    }
}
