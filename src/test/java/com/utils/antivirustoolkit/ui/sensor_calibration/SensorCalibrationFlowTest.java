/*
 * Runs the sensor calibration flow in the app's main activity. Readings are pushed to registered
 * listeners through Robolectric's shadow sensor manager, taps and touches go straight to views,
 * and simulated time is advanced for the timed screens. A run is carried by two lists on the main
 * view model: scanError holds the sensors still waiting, in order, and scanProgress holds those
 * already calibrated. The tests either let the hub set these lists or set them with waiting before
 * opening a screen. Each test starts from a new database, new sensors and reset static calibration
 * state, all set up before launch.
 */
package com.utils.antivirustoolkit.ui.sensor_calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import app.base.AppDatabase;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.SensorModel;
import com.utils.antivirustoolkit.ui.sensor_calibration.accelerometer.CalibrationAccelerometerFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.compass.CalibrationCompassFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.success.CalibrationSuccessFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.success_last.SuccessLastFragment;
import com.utils.antivirustoolkit.ui.sensor_calibration.touch_screen.CalibrationTouchScreenFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import calibration.CalibrationState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import sensor_calibration.success_last.ui.SensorResultViewHolder;
import sensorcalibration.SensorAdapter;
import sensor.SensorHelper;
import sensors.SensorType;
import touch.TouchGridView;
import utils.PrefsHelper;

/**
 * The sensor calibration screens, opened in the app's main activity, fed with sensor readings through
 * Robolectric's sensor manager.
 */
@RunWith(AndroidJUnit4.class)
public class SensorCalibrationFlowTest {

    /** The phone's sensors that the calibration screens read. */
    private static final int[] PHONE_SENSORS = {Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_GRAVITY,
            Sensor.TYPE_ORIENTATION, Sensor.TYPE_LIGHT, Sensor.TYPE_PROXIMITY, Sensor.TYPE_STEP_DETECTOR};

    private AppScreens screens;
    private SensorManager manager;
    private ShadowSensorManager sensors;

    @Before
    public void newDatabaseAndSensors() {
        // Clearing the instance makes the next access build a new database, so rows stored by an
        // earlier test do not appear in the hub.
        AppDatabase.instance = null;
        Application app = ApplicationProvider.getApplicationContext();
        // Only sensors added to this manager's shadow can be fetched with getDefaultSensor and
        // receive events through send.
        manager = app.getSystemService(SensorManager.class);
        sensors = shadowOf(manager);
        // A phone with every sensor, before the database lists them.
        for (int type : PHONE_SENSORS) {
            sensors.addSensor(ShadowSensor.newInstance(type));
        }
        // The calibration state lives in static holders, which outlive a test's application.
        SensorHelper.listener.stop();
        SensorHelper.listener.sensorManager = null;
        SensorHelper.listener.sensorType = -1;
        CalibrationState.lastShakeTime = 0L;
        // The launch comes after the sensors are added, so the screens find them when they
        // register their listeners.
        screens = AppScreens.launch();
    }

    /** One frame: the paused Choreographer lets fragment transactions through frame by frame. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    /** The database and the repository's flows work on background threads. */
    private void waitFor(BooleanSupplier condition) {
        // Thirty seconds leaves room for the background work; a condition still false after that
        // fails the test.
        assertTrue(screens.waitFor(condition, Duration.ofSeconds(30)));
    }

    private static SensorModel sensor(SensorType type) {
        // A waiting sensor has only its name set, with no calibrated flag and no timestamp.
        return new SensorModel(type.name(), null, null, null);
    }

    private Sensor phoneSensor(int type) {
        // Returns null for a type never added to the shadow manager, such as TYPE_ACCELEROMETER
        // until the compass fallback test adds it.
        return manager.getDefaultSensor(type);
    }

    private void send(Sensor sensor, float... values) {
        // Each event is stamped with the current elapsed-realtime time, and the frame after it
        // lets any navigation it causes take place.
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build();
        sensors.sendSensorEventToListeners(event);
        idle();
    }

    /**
     * The run's calibrated list, empty when the screen opened, starts with the sensor, stored as
     * calibrated, and the result screen shows (the final one appends the other sensors to the list).
     */
    private void assertCalibrated(SensorType type, int resultScreen) throws InterruptedException {
        waitFor(() -> screens.destination() == resultScreen);
        // scanProgress holds the run's calibrated sensors, as a list of SensorModel.
        List<SensorModel> calibrated = (List<SensorModel>) screens.mainViewModel().scanProgress.getValue();
        SensorModel latest = calibrated.get(0);
        assertEquals(type.name(), latest.sensorName);
        assertEquals(Boolean.TRUE, latest.isCalibrated);
        assertNotNull(latest.timestamp);
    }

    @Test
    public void hubListsEverySensorAndNextCalibratesThemAllInOrder() throws InterruptedException {
        // FIRST_CALIBRATION is stored as false before the hub opens, so the hub is not in its
        // first-calibration state when next is tapped.
        PrefsHelper.putBoolean(ApplicationProvider.getApplicationContext(), "FIRST_CALIBRATION", false);
        SensorCalibrationFragment hub = screens.open(R.id.sensorCalibrationFragment, null);
        waitFor(() -> hub.binding.list.getAdapter() != null);
        // Eight rows, one for each sensor the hub lists, from ACCELEROMETER to STEP.
        assertEquals(8, hub.binding.list.getAdapter().getItemCount());

        hub.binding.nextButton.performClick();
        idle();

        assertEquals(R.id.calibrationAccelerometerFragment, screens.destination());
        // The next button puts all eight sensors on the waiting list, accelerometer first and step
        // last, and opens the first one's screen.
        List<SensorModel> pending = (List<SensorModel>) screens.mainViewModel().scanError.getValue();
        assertEquals(8, pending.size());
        assertEquals(SensorType.ACCELEROMETER.name(), pending.get(0).sensorName);
        assertEquals(SensorType.STEP.name(), pending.get(7).sensorName);
    }

    /** The hub's row of the sensor, scrolled into view. */
    private SensorAdapter.SensorViewHolder row(SensorCalibrationFragment hub, SensorType type) {
        List<?> listed = ((SensorAdapter) hub.binding.list.getAdapter()).sensors;
        int position = 0;
        // The search has no upper bound, so a type missing from the list ends in an
        // IndexOutOfBoundsException from get.
        while (!((SensorModel) listed.get(position)).sensorName.equals(type.name())) {
            position++;
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls to the row and settles first.
        hub.binding.list.scrollToPosition(position);
        screens.settle();
        return (SensorAdapter.SensorViewHolder) hub.binding.list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aRunFromOneRowCalibratesThatSensorAndEndsOnTheLastScreen() throws InterruptedException {
        SensorCalibrationFragment hub = screens.open(R.id.sensorCalibrationFragment, null);
        waitFor(() -> hub.binding.list.getAdapter() != null);
        // A row's click starts a run for that sensor alone, and TILT opens the pixel screen.
        row(hub, SensorType.TILT).itemView.performClick();
        idle();
        assertEquals(R.id.calibrationPixelFragment, screens.destination());

        // Thirty-one seconds go past the pixel screen's thirty-second run.
        screens.advance(Duration.ofSeconds(31));

        // Nothing else waits: the final screen, with the sensor first, then those still to calibrate.
        assertCalibrated(SensorType.TILT, R.id.successLastFragment);
        screens.settle();
        RecyclerView results = ((SuccessLastFragment) screens.current()).binding.sensorResultList;
        // The final list shows TILT first as calibrated, then the other sensors as not calibrated.
        assertEquals("Calibrated", ((SensorResultViewHolder) results.findViewHolderForAdapterPosition(0)).binding.sensorState.getText().toString());
        assertEquals("Not calibrated", ((SensorResultViewHolder) results.findViewHolderForAdapterPosition(1)).binding.sensorState.getText().toString());
    }

    @Test
    public void theHubRowOfACalibratedSensorShowsItsStateAndLastCalibration() throws InterruptedException {
        SensorCalibrationFragment hub = screens.open(R.id.sensorCalibrationFragment, null);
        waitFor(() -> hub.binding.list.getAdapter() != null);
        assertEquals("Not calibrated", row(hub, SensorType.LIGHT).binding.sensorState.getText().toString());

        // fetchSensor returns a Flow; taking its first value runs the store of the LIGHT row as
        // calibrated with a timestamp.
        Flow stored = hub.viewModel.repository.fetchSensor(new SensorModel(SensorType.LIGHT.name(), true, null, 1700000000000L));
        // runBlocking and first are Kotlin suspend functions, called from Java by passing on the
        // continuation that runBlocking's block receives; the test thread blocks until the first
        // value arrives.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(stored, (Continuation) continuation));

        // The hub's list follows the table.
        waitFor(() -> ((List<SensorModel>) hub.viewModel.sensorList.getValue()).stream().anyMatch(sensor -> sensor.timestamp != null));
        assertEquals("Calibrated", row(hub, SensorType.LIGHT).binding.sensorState.getText().toString());
        // Only the start of the text is checked, because the rest is the formatted timestamp.
        assertTrue(row(hub, SensorType.LIGHT).binding.lastCalibration.getText().toString().startsWith("Last calibration: "));
        // A sensor that was never stored keeps its never-calibrated text.
        assertEquals("Never calibrated", row(hub, SensorType.ACCELEROMETER).binding.lastCalibration.getText().toString());
    }

    @Test
    public void skippingASensorOpensTheNextWaitingOne() throws InterruptedException {
        waitingAfterOpen(R.id.calibrationAccelerometerFragment, SensorType.ACCELEROMETER, SensorType.GYROSCOPE);
        CalibrationAccelerometerFragment accelerometer = (CalibrationAccelerometerFragment) screens.current();
        // The button is pressed only after the screen's view model has received sensor data.
        waitFor(() -> accelerometer.viewModel.sensorData.getValue() != null);

        // Continuing without calibrating skips the accelerometer: it leaves the waiting list and
        // the gyroscope screen opens.
        accelerometer.binding.continueButton.performClick();
        idle();

        assertEquals(R.id.calibrationGyroscopeFragment, screens.destination());
        // Of the two waiting sensors, only the gyroscope is left.
        assertEquals(1, ((List) screens.mainViewModel().scanError.getValue()).size());
    }

    /** Opens the screen once the run's lists are set, as the hub sets them: these sensors wait, none is calibrated yet. */
    private void waitingAfterOpen(int destination, SensorType... types) {
        // The lists are set first, so they are already in place when the screen starts reading
        // them.
        waiting(types);
        screens.open(destination, null);
    }

    private void waiting(SensorType... types) {
        List<SensorModel> pending = new ArrayList<>();
        for (SensorType type : types) {
            pending.add(sensor(type));
        }
        // scanProgress gets a new empty list, so the next calibrated sensor lands at index 0,
        // where assertCalibrated looks.
        screens.mainViewModel().scanError.setValue(pending);
        screens.mainViewModel().scanProgress.setValue(new ArrayList<SensorModel>());
    }

    @Test
    public void shakingCompletesTheAccelerometer() throws InterruptedException {
        // The accelerometer screen is fed from TYPE_LINEAR_ACCELERATION.
        Sensor sensor = phoneSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        waitingAfterOpen(R.id.calibrationAccelerometerFragment, SensorType.ACCELEROMETER, SensorType.GYROSCOPE);
        // 13 strong shakes, a third of a second apart by the wall clock the routine reads: 39 of 40.
        for (int i = 0; i < 13; i++) {
            // The stored shake time is moved back instead of sleeping, so each reading lands well
            // after the previous shake without slowing the test.
            CalibrationState.lastShakeTime -= 400;
            // Each shake is the same single reading of 4 along x.
            send(sensor, 4f, 0f, 0f);
        }
        assertCalibrated(SensorType.ACCELEROMETER, R.id.calibrationSuccessFragment);
    }

    @Test
    public void sweepingCompletesTheGyroscope() throws InterruptedException {
        // The gyroscope screen is fed from the gravity sensor.
        Sensor sensor = phoneSensor(Sensor.TYPE_GRAVITY);
        waitingAfterOpen(R.id.calibrationGyroscopeFragment, SensorType.GYROSCOPE, SensorType.COMPASS);
        // Ten still readings come first, then three swings of growing size in alternating
        // directions.
        for (int i = 0; i < 10; i++) {
            send(sensor, 0f, 0f, 0f);
        }
        send(sensor, 1f, 1f, 1f);
        send(sensor, -3f, -3f, -3f);
        send(sensor, 4f, 4f, 4f);
        assertCalibrated(SensorType.GYROSCOPE, R.id.calibrationSuccessFragment);
    }

    @Test
    public void turningThroughFourSectorsCompletesTheCompass() throws InterruptedException {
        // The compass is fed from TYPE_ORIENTATION, whose first value is the heading.
        Sensor sensor = phoneSensor(Sensor.TYPE_ORIENTATION);
        waitingAfterOpen(R.id.calibrationCompassFragment, SensorType.COMPASS, SensorType.LIGHT);
        // Each heading turns further the same way: 0, then 45, 95, 175 and 265 degrees back.
        float[] sums = {0f, -45f, -95f, -175f, -265f};
        for (float sum : sums) {
            // The listener passes a heading on at most every half second of wall-clock time;
            // the sectors passed meanwhile still count.
            if (sum == -265f) {
                // Thread.sleep is used rather than advance because advancing the looper does not
                // move the wall clock; only the last reading needs the gap.
                Thread.sleep(600);
            }
            send(sensor, sum, 0f, 0f);
        }
        assertCalibrated(SensorType.COMPASS, R.id.calibrationSuccessFragment);
    }

    @Test
    public void coveringTheLightSensorThreeTimesCompletesIt() throws InterruptedException {
        // The light screen is fed from TYPE_LIGHT, and each fall from 300 to 5 is one covering.
        Sensor sensor = phoneSensor(Sensor.TYPE_LIGHT);
        waitingAfterOpen(R.id.calibartionLightFragment, SensorType.LIGHT, SensorType.PROXIMITY);
        send(sensor, 300f);
        send(sensor, 5f);
        send(sensor, 300f);
        send(sensor, 5f);
        assertCalibrated(SensorType.LIGHT, R.id.calibrationSuccessFragment);
    }

    @Test
    public void threeHandPassesCompleteTheProximitySensor() throws InterruptedException {
        Sensor sensor = phoneSensor(Sensor.TYPE_PROXIMITY);
        // On the proximity screen, 0 is a hand close to the sensor and 5 is the hand gone.
        waitingAfterOpen(R.id.calibrationProxomityFragment, SensorType.PROXIMITY, SensorType.TOUCH);
        for (int i = 0; i < 3; i++) {
            send(sensor, 0f);
            // The 800 ms advances keep each close and far reading apart in simulated time.
            screens.advance(Duration.ofMillis(800));
            send(sensor, 5f);
            screens.advance(Duration.ofMillis(800));
        }
        assertCalibrated(SensorType.PROXIMITY, R.id.calibrationSuccessFragment);
    }

    @Test
    public void touchingEverySquareCompletesTheTouchScreen() throws InterruptedException {
        waitingAfterOpen(R.id.calibrationTouchScreenFragment, SensorType.TOUCH, SensorType.TILT);
        TouchGridView grid = ((CalibrationTouchScreenFragment) screens.current()).binding.touchGrid;
        // The grid may not be laid out yet under Robolectric, so it is given a 600 by 1000 area to
        // divide into cells.
        if (grid.getWidth() == 0) {
            grid.layout(0, 0, 600, 1000);
        }
        float cellWidth = grid.getWidth() / (float) TouchGridView.COLUMNS;
        float cellHeight = grid.getHeight() / (float) TouchGridView.ROWS;
        for (int row = 0; row < TouchGridView.ROWS; row++) {
            for (int column = 0; column < TouchGridView.COLUMNS; column++) {
                // Each touch lands in the middle of its cell: with cells 100 wide, column 2 is
                // touched at x 250.
                MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, (column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, 0);
                grid.dispatchTouchEvent(down);
                down.recycle();
            }
        }
        assertCalibrated(SensorType.TOUCH, R.id.calibrationSuccessFragment);
    }

    @Test
    public void thirtySecondsOfColoursCompleteTheScreenPixels() throws InterruptedException {
        waitingAfterOpen(R.id.calibrationPixelFragment, SensorType.TILT, SensorType.STEP);
        // Thirty-one seconds go past the screen's thirty-second run of colours.
        screens.advance(Duration.ofSeconds(31));
        assertCalibrated(SensorType.TILT, R.id.calibrationSuccessFragment);
    }

    @Test
    public void tenStepsCompleteTheStepCounterAndTheLastSensorEndsTheRun() throws InterruptedException {
        // The ACTIVITY_RECOGNITION permission is granted before the step screen opens.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Sensor sensor = phoneSensor(Sensor.TYPE_STEP_DETECTOR);
        // STEP is the only sensor waiting, so nothing follows it in the run.
        waitingAfterOpen(R.id.calibrationStepFragment, SensorType.STEP);
        for (int i = 0; i < 10; i++) {
            send(sensor, 1f);
        }
        // Nothing waits any more: the final screen.
        assertCalibrated(SensorType.STEP, R.id.successLastFragment);
    }

    @Test
    public void successScreenShowsTheLatestSensorAndGoesOnToTheNextWaitingOne() throws InterruptedException {
        waiting(SensorType.PROXIMITY, SensorType.STEP);
        List<SensorModel> calibrated = new ArrayList<>();
        // Two sensors are already calibrated; LIGHT, added last, is the one the screen reports as
        // latest.
        calibrated.add(new SensorModel(SensorType.GYROSCOPE.name(), true, null, 5L));
        calibrated.add(new SensorModel(SensorType.LIGHT.name(), true, null, 9L));
        screens.mainViewModel().scanProgress.setValue(calibrated);
        screens.open(R.id.calibrationSuccessFragment, null);

        CalibrationSuccessFragment success = (CalibrationSuccessFragment) screens.current();
        assertEquals(SensorType.LIGHT.name(), ((SensorModel) success.viewModel.latestSensor.getValue()).sensorName);
        // firstSensor is the first sensor still waiting, PROXIMITY, and that is the screen next
        // opens.
        assertEquals(SensorType.PROXIMITY.name(), ((SensorModel) success.viewModel.firstSensor.getValue()).sensorName);
        assertEquals("Light sensor is calibrated", success.binding.latestSensorText.getText().toString());
        assertEquals("Next: Proximity sensor", success.binding.nextSensorText.getText().toString());
        success.binding.nextButton.performClick();
        idle();
        assertEquals(R.id.calibrationProxomityFragment, screens.destination());
    }

    @Test
    public void successScreenWithNothingCalibratedYetShowsTheDefaultSensor() {
        // With nothing calibrated, the latest sensor falls back to ACCELEROMETER.
        waitingAfterOpen(R.id.calibrationSuccessFragment, SensorType.PROXIMITY);

        CalibrationSuccessFragment success = (CalibrationSuccessFragment) screens.current();
        assertEquals(SensorType.ACCELEROMETER.name(), ((SensorModel) success.viewModel.latestSensor.getValue()).sensorName);
    }

    @Test
    public void leavingAScreenReleasesItsPlayerAndEndsItsViewModelsObserver() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Each pair gives a screen and the sensor that waits while it is open; the final screen is
        // opened with STEP waiting.
        Object[][] screensAndSensors = {{R.id.calibrationAccelerometerFragment, SensorType.ACCELEROMETER},
                {R.id.calibrationGyroscopeFragment, SensorType.GYROSCOPE}, {R.id.calibrationCompassFragment, SensorType.COMPASS},
                {R.id.calibartionLightFragment, SensorType.LIGHT}, {R.id.calibrationProxomityFragment, SensorType.PROXIMITY},
                {R.id.calibrationStepFragment, SensorType.STEP}, {R.id.successLastFragment, SensorType.STEP}};
        for (Object[] screenAndSensor : screensAndSensors) {
            waitingAfterOpen((Integer) screenAndSensor[0], (SensorType) screenAndSensor[1]);
            Object fragment = screens.current();
            String name = fragment.getClass().getSimpleName();
            // viewModel, its source and player are read by reflection; screens without a player
            // field give null, and only their observer is checked.
            LiveData<?> source = ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "viewModel"), "source");
            ExoPlayer player = ReflectionHelpers.hasField(fragment.getClass(), "player") ? ReflectionHelpers.getField(fragment, "player") : null;
            // The screen's class name labels each assertion, so a failure tells which screen it
            // came from.
            assertTrue(name, source.hasObservers());

            // Going back destroys the screen's view; the two assertions below check that the
            // observer is gone and any player is released.
            screens.nav().popBackStack();
            screens.settle();

            assertFalse(name, source.hasObservers());
            assertTrue(name, player == null || player.isReleased());
        }
    }

    @Test
    public void compassReadsTheAccelerometerAfterTenSecondsWithoutProgress() throws InterruptedException {
        // TYPE_ACCELEROMETER is not among PHONE_SENSORS, so it is added here for the compass to
        // fall back to.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        waitingAfterOpen(R.id.calibrationCompassFragment, SensorType.COMPASS, SensorType.LIGHT);
        CalibrationCompassFragment compass = (CalibrationCompassFragment) screens.current();
        // startTime is set eleven seconds back, which puts it past the ten-second limit without
        // progress.
        ReflectionHelpers.setField(com.bumptech.glide.e_2.h, "startTime", System.currentTimeMillis() - 11_000L);
        Sensor sensor = phoneSensor(Sensor.TYPE_ACCELEROMETER);

        // A change of 1 of the 20 that make a turn: 5 %, so the needle stands at 18 degrees.
        send(sensor, 1f, 0f, 0f);
        assertEquals(18, compass.calibrationStep);
        // More than 20 in all: a whole turn, and no further.
        send(sensor, 25f, 0f, 0f);
        assertEquals(360, compass.calibrationStep);
    }

    @Test
    public void recalibrateFromTheFinalScreenStartsANewRunAndBackReachesTheHub() throws InterruptedException {
        PrefsHelper.putBoolean(ApplicationProvider.getApplicationContext(), "FIRST_CALIBRATION", false);
        // With no types given, the waiting list is empty and nothing is calibrated yet.
        waitingAfterOpen(R.id.successLastFragment);
        SuccessLastFragment last = (SuccessLastFragment) screens.current();
        // Not the first calibration: the action button recalibrates every sensor.
        last.binding.actionButton.performClick();
        // Recalibration reaches the accelerometer screen only after background work, so the test
        // waits for it.
        waitFor(() -> screens.destination() == R.id.calibrationAccelerometerFragment);
        // All eight sensors are waiting again.
        assertEquals(8, ((List) screens.mainViewModel().scanError.getValue()).size());

        // Back from the first sensor: the hub, which does not start the run again.
        screens.activity.getOnBackPressedDispatcher().onBackPressed();
        screens.settle();
        assertEquals(R.id.sensorCalibrationFragment, screens.destination());
    }
}
