/*
 * Drives SensorMessageHandler's calibration routines directly, passing each reading as a message
 * whose what is the sensor type and whose obj is the event. The handler's second constructor
 * argument selects the routine these tests use (0 shake, 1 gravity sweep, 2 light, 3 proximity, 4
 * steps). Progress lives in static holders, so every test resets them first. Delayed resets run
 * only when the test moves Robolectric's main-looper clock.
 */
package app.sensor.calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Looper;
import android.os.Message;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import calibration.CalibrationState;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The calibration routines of SensorMessageHandler, fed with sensor readings the way the shared
 * sensor listener hands them on, with no screen attached.
 */
@RunWith(AndroidJUnit4.class)
public class SensorMessageHandlerTest {

    /**
     * The holders are static and outlive a single test, so each one starts with no callback, zero
     * counts and a resumed session.
     */
    @Before
    public void resetState() {
        CalibrationState.callback = null;
        CalibrationState.reset();
        CalibrationState.lastShakeTime = 0L;
        ProximityCalibrationState.callback = null;
        ProximityCalibrationState.reset();
        ProximitySensorController.callback = null;
        ProximitySensorController.triggered = false;
        ProximitySensorController.count = 0f;
        ProximitySensorController.progress = 0;
        SensorStateHolder.callback = null;
        SensorStateHolder.stepCount = 0;
        SensorSession.currentArgs = null;
        SensorSession.resume();
    }

    private static void feed(SensorMessageHandler handler, int sensorType, float... values) {
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(sensorType))
                .setValues(values)
                .setTimestamp(0L)
                .build();
        // handleMessage is called directly, so the reading is handled synchronously without going
        // through the queue.
        handler.handleMessage(Message.obtain(handler, sensorType, event));
    }

    private static void advance(long millis) {
        // Moves Robolectric's clock and runs the tasks that fall due, such as the routines'
        // delayed restarts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The shake routine times readings by the wall clock: moves the last accepted one back. */
    private static void shakeLater(long millis) {
        CalibrationState.lastShakeTime -= millis;
    }

    @Test
    public void shakesCountByStrengthAtMostEveryThirdOfASecond() {
        SensorMessageHandler handler = new SensorMessageHandler(Looper.getMainLooper(), 0);
        // Above 3.0 counts 3: 3 of 40 is 7 %.
        feed(handler, Sensor.TYPE_LINEAR_ACCELERATION, 0f, -3.5f, 1f);
        assertEquals(3, CalibrationState.sampleCount);
        // 3 of 40 is 7.5 %, and the fraction is dropped.
        assertEquals(7, CalibrationState.stepIndex);
        // Within 333 ms of the last reading: dropped.
        shakeLater(100);
        feed(handler, Sensor.TYPE_LINEAR_ACCELERATION, 5f, 0f, 0f);
        assertEquals(3, CalibrationState.sampleCount);
        // Above 2.25 counts 2, from 1.5 counts 1, below 1.5 nothing.
        shakeLater(400);
        feed(handler, Sensor.TYPE_LINEAR_ACCELERATION, 2.5f, 0f, 0f);
        shakeLater(400);
        feed(handler, Sensor.TYPE_LINEAR_ACCELERATION, 1.6f, 0f, 0f);
        shakeLater(400);
        feed(handler, Sensor.TYPE_LINEAR_ACCELERATION, 1.0f, 0f, 0f);
        // 3 + 2 + 1 + 0 gives 6, and 6 of 40 is 15 %.
        assertEquals(6, CalibrationState.sampleCount);
        assertEquals(15, CalibrationState.stepIndex);
    }

    @Test
    public void shakeCountStartsOverAtNinetyFivePercent() {
        SensorMessageHandler handler = new SensorMessageHandler(Looper.getMainLooper(), 0);
        CalibrationState.sampleCount = 36;
        advance(1000);
        // lastShakeTime is 0 after the reset, so this reading is accepted. 36 + 3 makes 39 of 40,
        // which is 97 %, at least 95 %, so the count goes back to 0.
        feed(handler, Sensor.TYPE_LINEAR_ACCELERATION, 4f, 0f, 0f);
        assertEquals(0, CalibrationState.sampleCount);
        assertEquals(0, CalibrationState.stepIndex);
    }

    @Test
    public void gyroscopeSweepSkipsTenReadingsThenScoresEachAxis() {
        SensorMessageHandler handler = new SensorMessageHandler(Looper.getMainLooper(), 1);
        // The first ten messages are only counted, even with no event attached.
        for (int i = 0; i < 10; i++) {
            handler.handleMessage(Message.obtain(handler, Sensor.TYPE_GRAVITY, null));
        }
        assertEquals(10, SensorSession.sampleCount);
        // The first real reading becomes the initial value on each axis.
        feed(handler, Sensor.TYPE_GRAVITY, 1f, 1f, 1f);
        assertEquals(1f, SensorSession.initialX, 0f);
        // (|min|/3 + |max|/3 - |initial|/3) / 2 * 100 = (0 + 1/3 - 1/3) / 2 * 100
        assertEquals(0, SensorSession.scoreX);
        feed(handler, Sensor.TYPE_GRAVITY, -3f, -3f, -3f);
        // (3/3 + 1/3 - 1/3) / 2 * 100
        assertEquals(50, SensorSession.scoreY);
        feed(handler, Sensor.TYPE_GRAVITY, 4f, 4f, 4f);
        // (3/3 + 4/3 - 1/3) / 2 * 100 = 100
        assertEquals(100, SensorSession.scoreZ);
    }

    @Test
    public void lightCountsHalfChangesAndStartsOverWhenDone() {
        SensorMessageHandler handler = new SensorMessageHandler(Looper.getMainLooper(), 2);
        feed(handler, Sensor.TYPE_LIGHT, 100f);
        assertEquals(100f, ProximityCalibrationState.lastValue, 0f);
        feed(handler, Sensor.TYPE_LIGHT, 40f);   // 60 % darker
        feed(handler, Sensor.TYPE_LIGHT, 45f);   // 12 %: not counted
        // Only the 100 to 40 change of 60 % counts. The 12 % change from 40 to 45 is below half.
        assertEquals(1, ProximityCalibrationState.detections);
        feed(handler, Sensor.TYPE_LIGHT, 100f);  // 150 % brighter
        feed(handler, Sensor.TYPE_LIGHT, 10f);   // 90 % darker: the third
        assertEquals(3, ProximityCalibrationState.detections);
        // Progress is the number of detections, which is 3 here.
        assertEquals(3f, ProximityCalibrationState.progress, 0f);
        advance(300);
        assertEquals(0, ProximityCalibrationState.detections);
        // The restart 300 ms later also forgets the last reading, so the next one only sets a new
        // reference.
        assertNull(ProximityCalibrationState.lastValue);
    }

    @Test
    public void proximityCountsEachApproachOnceTheReadingHasSettled() {
        SensorMessageHandler handler = new SensorMessageHandler(Looper.getMainLooper(), 3);
        feed(handler, Sensor.TYPE_PROXIMITY, 0f);
        assertTrue(ProximitySensorController.triggered);
        // A reading of 0 counts as an approach, one of three, so 100 / 3 gives 33.
        assertEquals(33, ProximitySensorController.progress);
        // Still near before the reading has settled: not counted again.
        feed(handler, Sensor.TYPE_PROXIMITY, 0f);
        assertEquals(33, ProximitySensorController.progress);
        advance(700);
        // After 700 ms the reading counts as settled and a new approach can be counted.
        assertFalse(ProximitySensorController.triggered);
        feed(handler, Sensor.TYPE_PROXIMITY, 5f);
        // A far reading and then a near one make the second approach, so progress reaches 66.
        feed(handler, Sensor.TYPE_PROXIMITY, 0f);
        assertEquals(66, ProximitySensorController.progress);
    }

    @Test
    public void tenStepsMakeTheWholeCalibration() {
        SensorMessageHandler handler = new SensorMessageHandler(Looper.getMainLooper(), 4);
        for (int i = 0; i < 4; i++) {
            feed(handler, Sensor.TYPE_STEP_DETECTOR, 1f);
        }
        assertEquals(4, SensorStateHolder.stepCount);
        // Each step is 10 %, so four steps give 40.
        assertEquals(40, SensorStateHolder.progress);
        for (int i = 0; i < 6; i++) {
            feed(handler, Sensor.TYPE_STEP_DETECTOR, 1f);
        }
        assertEquals(100, SensorStateHolder.progress);
        // Done: the count starts over shortly after.
        advance(300);
        assertEquals(0, SensorStateHolder.stepCount);
    }
}
